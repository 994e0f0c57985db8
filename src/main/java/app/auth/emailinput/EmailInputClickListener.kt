/*
 * Handles the email form's submit button: it reads the typed email, hides the keyboard, validates
 * the email, and signs in with the stored social token for Google or Facebook.
 */
package app.auth.emailinput

import android.app.Application
import android.view.View
import com.zenvano.R
import shared.util.hideKeyboard
import shared.util.isValidEmail

class EmailInputClickListener(val fragment: EmailInputFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        val viewModel = fragment.viewModel
        // A missing binding, field or text falls back to an empty string instead of null.
        val email = fragment.binding?.inputField?.text?.toString() ?: ""
        hideKeyboard(v)

        if (!isValidEmail(email)) {
            viewModel.toastMessage.value = viewModel.getApplication<Application>().getString(R.string.string_invalid_email)
            return
        }

        // Nothing is sent unless both token and socialNetwork were set from the fragment
        // arguments, and any network other than google or facebook is ignored.
        viewModel.token?.let {
            viewModel.socialNetwork?.let {
                when (viewModel.socialNetwork) {
                    "google" -> {
                        viewModel.submitRequest(viewModel.userInteractor.signInWithGoogle(viewModel.token!!, email))
                    }
                    "facebook" -> {
                        viewModel.submitRequest(viewModel.userInteractor.signInWithFacebook(viewModel.token!!, email))
                    }
                }
            }
        }
    }
}
