/*
 * Click handler that starts the Facebook login flow from the fragment, asking only for the email
 * read permission; the result comes back through the fragment's callback manager.
 */
package app.di.usecase

import android.view.View
import com.facebook.login.LoginManager

class FacebookLoginClickListener(private val fragment: RegistrationFragment): View.OnClickListener {
    override fun onClick(v: View?) {
        val manager = LoginManager.getInstance()
        val permissions = listOf("email")
        manager.logInWithReadPermissions(fragment, permissions)
    }
}
