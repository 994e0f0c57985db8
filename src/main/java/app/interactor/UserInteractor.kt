package app.interactor

import app.api.model.RegisterWithSocialNetworkRequest
import app.auth.model2.UserModel
import app.mapping.LoginRepository
import app.mapping.ProfileLiveDataPoster
import app.mapping.UserPostMapper
import app.order.dialog.OrderModel
import app.photos.model.SizeHolder
import app.preferences.UserPreferences
import app.reactive.RxUtils
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.PublishSubject

class UserInteractor(
    private val userRepository: LoginRepository,
    val userPreferences: UserPreferences
) {

    val state = SizeHolder()
    val loginEvents = PublishSubject.create<OrderModel>()
    val profileEvents = PublishSubject.create<OrderModel>()

    fun signInWithFacebook(token: String, receiptData: String?): Single<Unit> {

        // Throws synchronously while building the Single, so callers get an exception rather than
        // onError.
        val id: String = userPreferences.uniqueId
            ?: throw Throwable("UniqueId is null")

        // The id is sent in the form Android_<uniqueId>.
        val table = "Android_${id}"

        return userRepository
            .socialLogin(
                RegisterWithSocialNetworkRequest(
                    table,
                    token,
                    "facebook",
                    receiptData
                )
            )
            .map {
                // The token is saved only on success. Errors pass through without touching
                // preferences.
                userPreferences.saveToken(it.token)
            }
    }


    /**
     * The email goes in the slot that signInWithFacebook fills with receiptData.
     */
    fun signInWithGoogle(token: String, email: String?): Single<Unit> {
        val id: String = userPreferences.uniqueId
            ?: throw Throwable("UniqueId is null")

        val table = "Android_${id}"
        return userRepository
            .socialLogin(
                RegisterWithSocialNetworkRequest(
                    table,
                    token,
                    "google",
                    email
                )
            )
            .map { userPreferences.saveToken(it.token) }
    }

    fun getAccessToken(): String {
        return userPreferences.authorizationHeader
    }

    fun setAccessToken(token: String) {
        // Stored under the "token" key. apply writes asynchronously.
        userPreferences.preferences.edit().putString("token", token).apply()
    }

    fun getUser(): Single<UserModel> {
        val authToken = getAccessToken()
        // A cached user skips the request. Both paths copy coinsCount into state.size.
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
     * Always hits the network, unlike getUser.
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


}
