/*
 * Robolectric tests of Facebook and Google sign-in from the sign-up screen, each against a backend
 * started per test. A test sets the next login result, clicks the button, then runs the screen the
 * app started for a result and hands that result back through finishStartedScreen. The tests cover
 * a Facebook account without an e-mail that goes through the e-mail input screen, a Google sign-in
 * carrying its e-mail, and cancelled sign-ins. They also cover a missing stored device id, which
 * must end in a toast while sign-up stays shown.
 */
package app.auth

import app.auth.AuthSteps.string
import app.auth.AuthSteps.toast
import app.auth.AuthSteps.type
import app.auth.emailinput.EmailInputFragment
import app.di.usecase.RegistrationFragment
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.zenvano.R
import com.zenvano.clean.presentation.profile.general.ProfileFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppHarness

@RunWith(RobolectricTestRunner::class)
class SocialSignInTest {
    @Before fun start() { AppHarness.startBackend() }
    @After fun stop() { AppHarness.stopBackend() }

    /**
     * The flag that sign-in stores; every failure path must leave it false.
     */
    private fun authorized() = AppHarness.preferences().getBoolean("isAuthorized", false)

    /** Facebook: the account gives no e-mail, the server answers 420, the typed e-mail completes the sign-in. */
    @Test fun facebookWithoutEmailAsksForOneAndSignsIn() {
        val activity = AppHarness.launchAgain()
        val signUp = AuthSteps.openSignUp(activity)
        // Set before the click so the Facebook screen started by it returns this token.
        LoginManager.setNextLoginToken("facebook-token-1")
        AppHarness.click(signUp.binding!!.facebookSignInButton)
        // Must follow the click, since it finishes the screen that click started and throws if
        // none was started.
        AuthSteps.finishStartedScreen(activity)
        val input = AppHarness.settleOn<EmailInputFragment>(activity).binding!!
        assertEquals("The facebook account gives no e-mail: enter one", toast())
        // An e-mail without "@" is refused with a toast read at once; the account stays signed
        // out.
        type(input.inputField, "fay-at-example.org")
        AppHarness.click(input.btn)
        assertEquals(string(R.string.string_invalid_email), toast())
        assertFalse(authorized())

        type(input.inputField, "fay@example.org")
        // Up to 10 s for the server to accept the typed e-mail and for the move to the profile.
        AppHarness.click(input.btn, 10_000) { AppHarness.screen(activity) is ProfileFragment }
        val profile = AppHarness.settleOn<ProfileFragment>(activity)
        assertTrue(authorized())
        AppHarness.settle { profile.binding!!.footer.footerTitle.text.toString() == "fay@example.org" }
        assertEquals("fay@example.org", profile.binding!!.footer.footerTitle.text.toString())
    }

    /** Google: the account's e-mail goes with the ID token; success goes back to the profile. */
    @Test fun googleSignInWithEmailGoesBack() {
        val activity = AppHarness.launchAgain()
        val signUp = AuthSteps.openSignUp(activity)
        // Sets both the account's e-mail and the ID token that the next Google sign-in returns.
        GoogleSignIn.setNextSignIn("gil@example.org", "google-id-token-1")
        AppHarness.click(signUp.binding!!.googleSignInButton)
        AuthSteps.finishStartedScreen(activity)
        val profile = AppHarness.settleOn<ProfileFragment>(activity)
        assertTrue(authorized())
        AppHarness.settle { profile.binding!!.footer.footerTitle.text.toString() == "gil@example.org" }
        assertEquals("gil@example.org", profile.binding!!.footer.footerTitle.text.toString())
    }

    /** The other paths of social sign-in: cancelled sign-ins change nothing; the Throwable of a missing device id is a message, not a crash. */
    @Test fun cancelledSignInsAndMissingDeviceIdStayOnSignUp() {
        val activity = AppHarness.launchAgain()
        val signUp = AuthSteps.openSignUp(activity)
        // No login result is set before these two clicks, so both finished screens hand back
        // cancelled sign-ins.
        AppHarness.click(signUp.binding!!.facebookSignInButton)
        AuthSteps.finishStartedScreen(activity)
        AppHarness.click(signUp.binding!!.googleSignInButton)
        AuthSteps.finishStartedScreen(activity)
        // Gives any handling of those results a second before checking that nothing moved.
        AppHarness.settle(1_000)
        assertTrue(AppHarness.screen(activity) is RegistrationFragment)
        assertFalse(authorized())

        // Removes the stored device id, so the next Facebook sign-in meets its absence.
        AppHarness.preferences().edit().remove("uniqueId").commit()
        LoginManager.setNextLoginToken("facebook-token-2")
        AppHarness.click(signUp.binding!!.facebookSignInButton)
        AuthSteps.finishStartedScreen(activity)
        // The Throwable's message is shown as a toast, so the test waits for that exact text.
        AppHarness.settle(5_000) { toast() == "UniqueId is null" }
        assertEquals("UniqueId is null", toast())
        assertTrue(AppHarness.screen(activity) is RegistrationFragment)
        assertFalse(authorized())
    }
}
