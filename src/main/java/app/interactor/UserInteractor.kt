/*
 * Handles social and device sign-in, the current user and the signed-in user's order actions. The
 * token is stored in shared preferences under token, next to an isAuthorized flag. Social sign-in
 * and device log-in both send the device id with an Android_ prefix. The user comes from
 * userRepository's LiveData when present, and every user result also copies its coin count into
 * state.size. detailedOrders and removedOrders are PublishSubjects, which deliver an order only to
 * subscribers present when it is emitted.
 */
package app.interactor

import app.api.model.LoginRequest
import app.api.model.RateOrderRequest
import app.api.model.RegisterWithSocialNetworkRequest
import app.api.model.ReworkRequest
import app.api.model.TipsOrderRequest
import app.auth.model2.LoginModel
import app.auth.model2.UserModel
import app.mapping.LoginRepository
import app.mapping.LoginTokenMapper
import app.mapping.ProfileLiveDataPoster
import app.mapping.UserPostMapper
import app.order.dialog.OrderModel
import app.photos.model.SizeHolder
import app.preferences.UserPreferences
import app.reactive.RxUtils
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.PublishSubject

class UserInteractor(
    val userRepository: LoginRepository,
    val userPreferences: UserPreferences
) {

    val state = SizeHolder()
    val detailedOrders = PublishSubject.create<OrderModel>()
    val removedOrders = PublishSubject.create<OrderModel>()

    fun signInWithFacebook(token: String, email: String?): Single<Unit> {

        // Without a unique id the Single fails, so the error reaches the caller's onError.
        val id: String = userPreferences.uniqueId
            ?: return Single.error(Throwable("UniqueId is null"))

        // For example, a device id abc reaches the server as Android_abc, the same form
        // authenticate sends.
        val socialId = "Android_${id}"

        return userRepository
            .socialLogin(
                RegisterWithSocialNetworkRequest(
                    socialId,
                    token,
                    "facebook",
                    email
                )
            )
            .map {
                // The Single emits Unit once the returned token is saved.
                userPreferences.saveToken(it.token)
            }
    }


    /**
     * Same flow as the Facebook sign-in but with provider google. A missing unique id fails the
     * Single instead of throwing.
     */
    fun signInWithGoogle(token: String, email: String?): Single<Unit> {
        val id: String = userPreferences.uniqueId
            ?: return Single.error(Throwable("UniqueId is null"))

        val socialId = "Android_${id}"
        return userRepository
            .socialLogin(
                RegisterWithSocialNetworkRequest(
                    socialId,
                    token,
                    "google",
                    email
                )
            )
            .map { userPreferences.saveToken(it.token) }
    }

    /**
     * Each authorized request in this class takes its header from here at the moment the request
     * is built.
     */
    fun getAccessToken(): String {
        return userPreferences.authorizationHeader
    }

    fun setAccessToken(token: String) {
        // apply updates the in-memory value at once and writes to disk later.
        userPreferences.preferences.edit().putString("token", token).apply()
    }

    fun getUser(): Single<UserModel> {
        val authToken = getAccessToken()
        // A user already held in the LiveData is reused without a request. Otherwise the user is
        // fetched and passed through ProfileLiveDataPoster with the repository. The header is read
        // in both cases.
        return (userRepository.userLiveData.value?.let { Single.just(it) }
            ?: RxUtils.getRetrofitInstance().fetchUser(authToken).map(ProfileLiveDataPoster(userRepository)))
            .map {
                state.size = it.coinsCount
                it
            }
    }

    fun isAuthorized(): Boolean {
        return userPreferences.preferences.getBoolean("isAuthorized", false)
    }

    /**
     * Unlike getUser, this always calls the server and maps the reply through UserPostMapper.
     */
    fun updateUser(): Single<UserModel> {
        val authToken = getAccessToken()
        return RxUtils
            .getRetrofitInstance()
            .fetchUser(authToken)
            .map(UserPostMapper(userRepository))
            .map {
                state.size = it.coinsCount
                it
            }
    }

    /**
     * Device log-in: the id goes in the same Android_<id> form as sign-up, with the stored FCM
     * token.
     */
    fun authenticate(uniqueId: String): Single<LoginModel> {
        // A missing fcmToken is sent as an empty string, never null.
        val fcmToken = userPreferences.preferences.getString("fcmToken", "") ?: ""
        return RxUtils.getRetrofitInstance()
            .login(LoginRequest("Android_$uniqueId", fcmToken))
            .map(LoginTokenMapper)
    }

    /**
     * Forgets the token, the authorized flag and the cached user.
     */
    fun deleteUserInfo() {
        // Only token and isAuthorized are removed. Other preferences, such as fcmToken, stay.
        userPreferences.preferences.edit().remove("token").remove("isAuthorized").apply()
        // postValue lets this run off the main thread, but a getUser called right after may still
        // find the old user until the post is applied.
        userRepository.userLiveData.postValue(null)
    }

    /**
     * The order id is widened to Long for the request body.
     */
    fun rateOrder(orderId: Int, rate: Int): Completable =
        RxUtils.getRetrofitInstance().rateOrder(getAccessToken(), RateOrderRequest(orderId.toLong(), rate))

    fun reworkOrder(orderId: Long, comment: String): Completable =
        RxUtils.getRetrofitInstance().rework(getAccessToken(), ReworkRequest(orderId, comment))

    fun sendTipsOrder(orderId: Long, tipsAmount: Int): Completable =
        RxUtils.getRetrofitInstance().tipsOrder(getAccessToken(), TipsOrderRequest(orderId, tipsAmount))
}
