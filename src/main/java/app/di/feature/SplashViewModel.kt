/*
 * Runs the splash startup. It signs the device in when no token is stored, then loads reviews,
 * FAQ, purchases and the user, and picks the first screen. The constructor chooses the path.
 * Without a stored fcmToken it marks a first launch and emits userState, so the fragment waits for
 * a token broadcast. Otherwise it authenticates at once. Purchase IDs reach the fragment through
 * purchaseIds.
 */
package app.di.feature

import android.annotation.SuppressLint
import android.app.Application
import android.provider.Settings
import androidx.lifecycle.MutableLiveData
import app.interactor.FaqInteractor
import app.interactor.PurchaseInteractor
import app.interactor.UserInteractor
import com.github.terrakok.cicerone.Router
import app.navigation.Screens
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import app.reactive.schedulers.Schedulers
import retrofit2.HttpException
import ui.base.BaseViewModel

class SplashViewModel(
    private val router: Router,
    private val purchaseInteractor: PurchaseInteractor,
    private val userInteractor: UserInteractor,
    private val infoInteractor: FaqInteractor,
    application: Application
) : BaseViewModel(application) {

    var purchaseIds: MutableLiveData<List<String>> = MutableLiveData(emptyList<String>())
    val userState: MutableLiveData<Unit> = MutableLiveData(Unit)

    /**
     * This is set only in init. When true, loading ends on the picker screen instead of the main
     * screen.
     */
    private var isFirstLaunch = false

    init {
        val preferences = userInteractor.userPreferences.preferences
        val fcmToken = preferences.getString("fcmToken", "")!!
        if (fcmToken.isEmpty()) {
            isFirstLaunch = true
            // Emitting notifies the fragment's observer, which registers the token receiver. Its
            // broadcast later calls authenticate.
            userState.value = Unit
        } else
            authenticate()

    }

    private fun loadPurchasesAndReviews() {
        // The steps run in order on the io scheduler. A reviews failure becomes an empty list, but
        // a failure in any later step goes to the error handler.
        compositeDisposable.addDisposable(purchaseInteractor.getReviews()
            .onErrorReturn { emptyList() }
            .flatMap { reviews ->
                purchaseInteractor.setReviews(reviews)
                infoInteractor.loadFaq()
            }
            .flatMap { purchaseInteractor.getPurchases() }
            .flatMap { purchases ->
                purchaseInteractor.setPurchases(purchases)
                // This uses postValue because the step runs on an io thread.
                purchaseIds.postValue(
                    purchases.map {
                        it.id
                    }
                )
                userInteractor.getUser()
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ user ->
                if (isFirstLaunch) {
                    // On a first launch the picker replaces the whole navigation chain.
                    router.newRootScreen(Screens.briveLinPickerScreen)
                } else {
                    router.newRootScreen(Screens.briveLinScreen)

                    val userPreferences = purchaseInteractor.userPreferences

                    val preferences = userPreferences.preferences
                    val freeOfferCounter = preferences.getInt("freeOfferCounter", 0)

                    // Example: a stored counter of 0 opens photoSearchResultScreen over the main
                    // screen and saves 2, so later launches skip it.
                    if (freeOfferCounter == 0) {
                        router.navigateTo(Screens.photoSearchResultScreen)
                        purchaseInteractor.setFreeOfferCounter(2)
                    }
                }
            }, { throwable ->
                throwable.printStackTrace()
                // Only a 401 is handled here: it clears the stored user info and signs in again.
                // Other errors are only printed.
                if (throwable is HttpException && throwable.code() == 401) {
                    toastMessage.value = throwable.message()
                    userInteractor.deleteUserInfo()
                    authenticate()
                }
            })
        )
    }

    @SuppressLint("HardwareIds")
    fun authenticate() {
        // A stored token means the device is already signed in, so loading starts directly.
        val token = userInteractor.userPreferences.preferences.getString("token", "")!!
        if (token.isEmpty()) {
            // The device's ANDROID_ID serves as the login identity and is saved once the login
            // succeeds.
            val uniqueId = Settings.Secure.getString(
                getApplication<Application>().contentResolver,
                "android_id"
            )
            compositeDisposable.addDisposable(
                userInteractor.authenticate(uniqueId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe({ loginModel ->
                        userInteractor.setAccessToken(loginModel.token)
                        userInteractor.userPreferences.uniqueId = uniqueId
                        loadPurchasesAndReviews()
                    }) { throwable ->
                        toastMessage.value = throwable.message
                    }
            )
        } else {
            loadPurchasesAndReviews()
        }
    }
}
