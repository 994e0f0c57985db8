/*
 * Robolectric tests of the sign-up screen reached from the feed's person tab, each against a
 * backend started per test. One test fails the form's four checks one at a time, each time with
 * the other fields valid. It then registers and checks the stored token and flag and the profile's
 * rows. The other checks the privacy text's links and the e-mail sign-in button.
 */
package app.auth

import android.content.Intent
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import app.auth.AuthSteps.string
import app.auth.AuthSteps.toast
import app.auth.AuthSteps.type
import app.auth.authorization.AuthorizationFragment
import app.di.usecase.RegistrationFragment
import com.zenvano.R
import com.zenvano.clean.presentation.profile.general.ProfileFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.AppHarness

@RunWith(RobolectricTestRunner::class)
class SignUpTest {
    @Before fun start() { AppHarness.startBackend() }
    @After fun stop() { AppHarness.stopBackend() }

    /** The four checks stop the form with their messages; a good form registers, signs in and goes back. */
    @Test fun signUpChecksTheFormThenRegistersAndGoesBack() {
        val activity = AppHarness.launchAgain()
        // The token stored before sign-up, kept so the end of the test can show that registration
        // replaced it.
        val deviceToken = AppHarness.preferences().getString("token", null)
        val form = AuthSteps.openSignUp(activity).binding!!
        // The e-mail has no "@" while the rest is valid, so only the e-mail check can fail; each
        // later step fixes the previous field and breaks the next.
        type(form.emailInput, "ann-at-example.org"); type(form.nameInput, "ann")
        type(form.passwordInput, "secret1"); type(form.confirmInput, "secret1")
        AppHarness.click(form.registerButton)
        assertEquals(string(R.string.string_invalid_email), toast())
        type(form.emailInput, "ann@example.org"); type(form.nameInput, "")
        AppHarness.click(form.registerButton)
        assertEquals(string(R.string.string_fill_nickname), toast())
        // "abc" fails the password check, which "secret1" passes; both fields match so only length
        // is tested.
        type(form.nameInput, "ann"); type(form.passwordInput, "abc"); type(form.confirmInput, "abc")
        AppHarness.click(form.registerButton)
        assertEquals(string(R.string.string_invalid_password), toast())
        // Matching lengths but different text leaves only the equality check to fail.
        type(form.passwordInput, "secret1"); type(form.confirmInput, "secret2")
        AppHarness.click(form.registerButton)
        assertEquals(string(R.string.string_passwords_not_equal), toast())
        assertFalse(AppHarness.preferences().getBoolean("isAuthorized", false))

        type(form.confirmInput, "secret1")
        // Up to 10 s for registration, sign-in and the move to the profile.
        AppHarness.click(form.registerButton, 10_000) { AppHarness.screen(activity) is ProfileFragment }
        val profile = AppHarness.settleOn<ProfileFragment>(activity)
        assertTrue(AppHarness.preferences().getBoolean("isAuthorized", false))
        assertNotEquals(deviceToken, AppHarness.preferences().getString("token", null))
        val rows = profile.binding!!.footer
        // The e-mail row fills only after the user is fetched, so it is awaited before it is read.
        AppHarness.settle { rows.footerTitle.text.toString() == "ann@example.org" }
        assertEquals("ann@example.org", rows.footerTitle.text.toString())
        assertEquals("ann", rows.row9Title.text.toString())
    }

    /** The privacy text's links open in the browser; "sign in with e-mail" opens the e-mail sign-in. */
    @Test fun registrationLinksOpenPrivacyPagesAndEmailSignIn() {
        val activity = AppHarness.launchAgain()
        val screen = AuthSteps.openSignUp(activity)
        val info = screen.binding!!.info
        // LinkMovementMethod is what makes the text's URL spans clickable.
        assertTrue(info.movementMethod is LinkMovementMethod)
        val links = (info.text as Spanned).getSpans(0, info.text.length, URLSpan::class.java)
        assertEquals(2, links.size)
        // URLSpan.onClick starts an ACTION_VIEW intent for its URL, which Robolectric records as
        // the next started activity.
        links[1].onClick(info)
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(links[1].url, opened.dataString)

        AppHarness.click(screen.binding!!.emailSignInButton) { AppHarness.screen(activity) is AuthorizationFragment }
        AppHarness.settleOn<AuthorizationFragment>(activity)
    }
}
