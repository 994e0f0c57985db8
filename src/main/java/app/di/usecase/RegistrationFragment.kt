/*
 * Registration screen that binds its sign-up buttons to click listeners and prepares both social
 * logins in onViewCreated. For Facebook, the button starts LoginManager, the activity result
 * reaches onActivityResult, is forwarded to callbackManager and ends in FacebookLoginCallback,
 * which calls the view model. For Google, options built with the server client id produce a
 * sign-in intent kept in googleSignInIntent, and the launcher's result goes to
 * viewModel.signInWithGoogle. The view model is obtained lazily, on first access by a listener or
 * result callback.
 */
package app.di.usecase

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import ui.base.InjectableFragment
import app.ui.binding.SignUpFormBinding
import com.facebook.CallbackManager
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.zenvano.R
import com.zenvano.clean.presentation.mainActivity.MainActivity
import unnamed.RegisterClickListener

class RegistrationFragment: InjectableFragment(layoutId = R.layout.fragment_registration) {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    var binding: SignUpFormBinding? = null
    var googleSignInIntent: Intent? = null
    var callbackManager: CallbackManager? = null

    val viewModel by lazy {
        obtainViewModel<RegistrationViewModel>()
    }

    /**
     * Registered as a property initializer because activity-result launchers must be registered
     * before the fragment is created; a result with no data Intent is dropped, otherwise it is
     * handed to the Google sign-in.
     */
    var googleSignInLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val userData = result.data
            if (userData != null) {
                viewModel.signInWithGoogle(userData)
            }
        }

    /**
     * Every activity result is first given to the Facebook callback manager, which is how
     * LoginManager's result reaches FacebookLoginCallback; before onViewCreated callbackManager is
     * null and results go only to super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        callbackManager?.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = SignUpFormBinding.bind(view)
        // The binding was assigned on the line above, so the non-null assertion holds; the
        // register, Google and email buttons all use RegisterClickListener and differ only in the
        // index passed, 0, 1 and 2.
        binding!!.registerButton.setOnClickListener(RegisterClickListener(0, this))
        binding?.facebookSignInButton?.setOnClickListener(FacebookLoginClickListener(this))
        binding?.googleSignInButton?.setOnClickListener(RegisterClickListener(1, this))
        binding?.emailSignInButton?.setOnClickListener(RegisterClickListener(2, this))
        // LinkMovementMethod makes links in the info text clickable; both the text and its links
        // are drawn white.
        binding?.info?.run {
            movementMethod = LinkMovementMethod.getInstance()
            setTextColor(Color.WHITE)
            setLinkTextColor(Color.WHITE)
        }

        // A new CallbackManager is made on each view creation and registered with the LoginManager
        // singleton together with this fragment's FacebookLoginCallback.
        callbackManager = CallbackManager.Factory.create()

        LoginManager.getInstance().registerCallback(callbackManager, FacebookLoginCallback(this))

        // Requesting the id token with the server client id is what makes the returned account
        // carry the idToken that signInWithGoogle needs; requestEmail supplies account.email.
        val signInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.server_client_id))
            .requestEmail()
            .build()

        // The cast requires the fragment to be hosted by MainActivity; any other host throws
        // ClassCastException here.
        val googleSignInClient = GoogleSignIn.getClient(activity as MainActivity, signInOptions)
        googleSignInIntent = googleSignInClient.signInIntent
    }

    /**
     * The view is destroyed while the fragment object can live on, so the binding is cleared to
     * stop holding its views.
     */
    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
