/*
 * Handles the Facebook login result for the registration fragment: a non-null result has its
 * access token string passed to the view model's Facebook sign-in, while cancel and error do
 * nothing.
 */
package app.di.usecase

import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginResult

class FacebookLoginCallback(private val fragment: RegistrationFragment): FacebookCallback<LoginResult> {

    override fun onSuccess(result: LoginResult?) {
        if (result != null) {
            fragment.viewModel.signInWithFacebook(result.accessToken.token)
        }
    }

    override fun onCancel() {
    }

    override fun onError(error: FacebookException?) {
    }
}
