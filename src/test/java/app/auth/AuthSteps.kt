package app.auth

import android.app.Activity
import android.widget.EditText
import app.api.model.ProfileInfoRequest
import app.api.model.RegistrationRequest
import app.brivelin.BriveLinFragment
import app.di.usecase.RegistrationFragment
import app.reactive.RxUtils
import com.zenvano.clean.presentation.mainActivity.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testing.AppHarness

/** Steps the auth tests share: reaching the sign-up screen, accounts, the sign-in stand-ins' screens. */
object AuthSteps {

    fun type(field: EditText, text: String) = field.setText(text)

    fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    fun string(id: Int): String = RuntimeEnvironment.getApplication().getString(id)

    /** The feed's "person" tab, as a guest: the app opens sign-up with the profile beneath. */
    fun openSignUp(activity: MainActivity): RegistrationFragment {
        val feed = AppHarness.screen(activity) as BriveLinFragment
        AppHarness.click(feed.requireView().findViewById(com.zenvano.R.id.includableBottomMenuPersonImageView)) {
            AppHarness.screen(activity) is RegistrationFragment
        }
        return AppHarness.settleOn(activity)
    }

    /** An e-mail account made through the app's own API from another device; returns its token. */
    fun createAccount(email: String, password: String, nickname: String, name: String? = null, surname: String? = null): String {
        val api = RxUtils.getRetrofitInstance()
        val token = api.registration(RegistrationRequest("Android_other-device", email, password, nickname)).blockingGet().token!!
        if (name != null || surname != null) api.setProfile("Bearer $token", ProfileInfoRequest(name = name, lastName = surname)).blockingGet()
        return token
    }

    /**
     * A later launch signed in to [token]'s account, as after a sign-in on an earlier run. The start's user fetch
     * counts the free offer down by one, so it starts at 2 to end on the feed.
     */
    fun launchSignedIn(token: String): MainActivity {
        AppHarness.preferences().edit().putString("token", token).putBoolean("isAuthorized", true).commit()
        return AppHarness.launchAgain(freeOfferCounter = 2)
    }

    /** Runs the screen that the app last started for a result (a sign-in stand-in) and hands its result back. */
    fun finishStartedScreen(activity: MainActivity) {
        val started = shadowOf(activity).nextStartedActivityForResult ?: throw AssertionError("no screen was started")
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(started.intent.component!!.className) as Class<out Activity>
        val screen = Robolectric.buildActivity(type, started.intent).setup().get()
        shadowOf(activity).receiveResult(started.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
    }
}
