/*
 * Completes social sign-in for the registration screen. The Facebook and Google entry points each
 * build a provider-specific login Single and pass it, with the token and provider name, to
 * loginWithSocialNetwork. That method chains a user refresh, runs the work on the io scheduler and
 * handles the outcome on the main thread. Success marks the user authorized and leaves the screen;
 * failure shows a toast and can move on to email input.
 */
package app.di.usecase

import android.app.Application
import android.content.Intent
import ui.base.BaseViewModel
import app.interactor.UserInteractor
import app.navigation.Screens
import com.github.terrakok.cicerone.Router
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.common.api.ApiException
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import app.reactive.schedulers.Schedulers
import retrofit2.HttpException
import app.extensions.getErrorMessage
import app.reactive.addTo

class RegistrationViewModel(
    application: Application, val router: Router, val userInteractor: UserInteractor
) : BaseViewModel(application)  {

    /**
     * addTo(disposables) ties this subscription's lifetime to the view model's disposables.
     */
    private fun loginWithSocialNetwork(token: String, socialNetwork: String, loginSingle: Single<Unit>) {
        loginSingle
            .flatMap { userInteractor.updateUser() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                userInteractor.userPreferences.setAuthorized(true)
                router.exit()
            }, {
                toastMessage.setValue(it.getErrorMessage())
                // Only an HttpException with code 420 also navigates to the email input screen,
                // carrying the token and provider name; any other error just shows the toast.
                if (it is HttpException && it.code() == 420) {
                    router.navigateTo(Screens.EmailInputFragmentScreen(token, socialNetwork))
                }
            })
            .addTo(disposables)
    }

    fun signInWithFacebook(token: String) {
        loginWithSocialNetwork(token, "facebook", userInteractor.signInWithFacebook(token, null))
    }

    fun signInWithGoogle(data: Intent) {
        try {
            // getResult throws ApiException when Google sign-in failed, which the catch below
            // swallows; a null account or idToken also skips login.
            val account = GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException::class.java)
            account?.idToken?.let {
                loginWithSocialNetwork(it, "google", userInteractor.signInWithGoogle(it, account.email))
            }
        } catch (e: Exception) {
            // a failed Google sign-in is ignored
        }
    }
}
