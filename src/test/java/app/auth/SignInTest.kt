/*
 * A single Robolectric test of e-mail sign-in for an account made beforehand through the API, with
 * a backend started per test. The app is launched without signing in and the back stack is set to
 * My Orders with the profile above it. The test goes from the profile's register prompt to
 * sign-up, then to e-mail sign-in, and checks the local password check, the server's refusal and a
 * successful sign-in. It ends by checking that the stored flag is set and the user fetched.
 */
package app.auth

import app.auth.AuthSteps.string
import app.auth.AuthSteps.toast
import app.auth.AuthSteps.type
import app.auth.authorization.AuthorizationFragment
import app.di.usecase.RegistrationFragment
import app.navigation.Screens
import com.zenvano.R
import com.zenvano.clean.presentation.myOrders.general.MyOrdersContainerFragment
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
class SignInTest {
    @Before fun start() { AppHarness.startBackend() }
    @After fun stop() { AppHarness.stopBackend() }

    /**
     * From the guest's profile (opened over My Orders, as the album selector's gallery tab does) through
     * sign-up's link to e-mail sign-in; the title tap leaves; a short password and a wrong one are refused; the
     * right one signs in, fetches the user and goes back to My Orders.
     */
    @Test fun emailSignInGoesBackToMyOrders() {
        AuthSteps.createAccount("bea@example.org", "secret1", "bea")
        val activity = AppHarness.launchAgain()
        // My Orders is put under the profile so the test can check that a successful sign-in
        // returns to it.
        activity.viewModel!!.router.newRootChain(Screens.myOrdersScreen, Screens.profileScreen)
        val profile = AppHarness.settleOn<ProfileFragment>(activity)
        AppHarness.click(profile.binding!!.header.button) { AppHarness.screen(activity) is RegistrationFragment }
        val signUp = AppHarness.settleOn<RegistrationFragment>(activity)
        AppHarness.click(signUp.binding!!.emailSignInButton) { AppHarness.screen(activity) is AuthorizationFragment }
        // Tapping the title leaves sign-in for sign-up; sign-in is then opened again to show the
        // path still works.
        AppHarness.click(AppHarness.settleOn<AuthorizationFragment>(activity).binding!!.titleText) {
            AppHarness.screen(activity) is RegistrationFragment
        }
        AppHarness.click(AppHarness.settleOn<RegistrationFragment>(activity).binding!!.emailSignInButton) {
            AppHarness.screen(activity) is AuthorizationFragment
        }
        val form = AppHarness.settleOn<AuthorizationFragment>(activity).binding!!
        // A three-letter password is refused with a toast read right after the click, without
        // waiting.
        type(form.inputField, "bea@example.org"); type(form.secondInputField, "abc")
        AppHarness.click(form.btn)
        assertEquals(string(R.string.string_invalid_password), toast())
        type(form.secondInputField, "secret2")
        // Waits until the toast differs from the local message, which marks the server's answer to
        // the wrong password.
        AppHarness.click(form.btn, 5_000) { toast() != string(R.string.string_invalid_password) }
        assertEquals("Wrong e-mail or password", toast())
        // The refused sign-in must leave the stored authorization flag unset.
        assertFalse(AppHarness.preferences().getBoolean("isAuthorized", false))

        type(form.secondInputField, "secret1")
        // Up to 10 s for sign-in, the user fetch and the return to My Orders.
        AppHarness.click(form.btn, 10_000) { AppHarness.screen(activity) is MyOrdersContainerFragment }
        AppHarness.settleOn<MyOrdersContainerFragment>(activity)
        assertTrue(AppHarness.preferences().getBoolean("isAuthorized", false))
        // The e-mail in the user live data shows the user was fetched after signing in.
        assertEquals("bea@example.org", activity.viewModel!!.userInteractor.userRepository.userLiveData.value?.email)
    }
}
