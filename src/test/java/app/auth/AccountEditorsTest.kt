/*
 * Robolectric tests for the profile's account editors, each run against a backend started before
 * the test and stopped after it. Every test makes an account through the API, launches the app
 * signed in to it and opens the profile through signedInProfile. It then clicks a profile row into
 * an editor and back. Results are checked both on the profile's rows and through the user
 * interactor's updateUser call. The backend must be up before createAccount runs, which the
 * @Before order guarantees.
 */
package app.auth

import app.auth.AuthSteps.type
import app.di.core.PersonalDataEditorFragment
import app.navigation.Screens
import com.app.features.presentation.account.nickname.NicknameEditorFragment
import com.app.features.presentation.account.password.PasswordEditorFragment
import com.zenvano.R
import com.zenvano.clean.presentation.profile.general.ProfileFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppHarness

@RunWith(RobolectricTestRunner::class)
class AccountEditorsTest {
    /**
     * signedInProfile's account creation and every editor's save talk to this backend, so it must
     * be running before any test body starts.
     */
    @Before fun start() { AppHarness.startBackend() }
    @After fun stop() { AppHarness.stopBackend() }

    /**
     * Returns the profile fragment as first opened; its view model stays usable, but its binding
     * is not kept, because returning from an editor builds a new view.
     */
    private fun signedInProfile(): Pair<com.zenvano.clean.presentation.mainActivity.MainActivity, ProfileFragment> {
        val token = AuthSteps.createAccount("eve@example.org", "secret1", "eve", "Eve", "Moss")
        val activity = AuthSteps.launchSignedIn(token)
        activity.viewModel!!.router.navigateTo(Screens.profileScreen)
        val profile = AppHarness.settleOn<ProfileFragment>(activity)
        // Waits for the nickname row to read "eve", so the user has loaded before a test clicks
        // any row or opens an editor prefilled from it.
        AppHarness.settle { profile.binding!!.footer.row9Title.text.toString() == "eve" }
        return activity to profile
    }

    /** Nickname: an empty nickname is sent as none and changes nothing; a new one is saved and shown. */
    @Test fun nicknameEditorSavesAndLeaves() {
        val (activity, profile) = signedInProfile()
        // Fetches the current profile's footer on each call, since a footer captured once would
        // still point at the views that existed before the editor opened.
        val rows = { AppHarness.settleOn<ProfileFragment>(activity).binding!!.footer }
        AppHarness.click(rows().row9Layout) { AppHarness.screen(activity) is NicknameEditorFragment }
        var editor = AppHarness.settleOn<NicknameEditorFragment>(activity).binding!!
        assertEquals("eve", editor.input.text.toString())
        // An empty nickname; the assert after the round trip shows the row still reads "eve".
        type(editor.input, "")
        // The 5 s limit leaves time for the save request and the return to the profile.
        AppHarness.click(editor.submitButton, 5_000) { AppHarness.screen(activity) is ProfileFragment }
        assertEquals("eve", rows().row9Title.text.toString())

        AppHarness.click(rows().row9Layout) { AppHarness.screen(activity) is NicknameEditorFragment }
        editor = AppHarness.settleOn<NicknameEditorFragment>(activity).binding!!
        type(editor.input, "evie")
        AppHarness.click(editor.submitButton, 5_000) { AppHarness.screen(activity) is ProfileFragment }
        AppHarness.settleOn<ProfileFragment>(activity)
        // The new nickname arrives after the save, so the test waits for the row rather than
        // reading it at once.
        AppHarness.settle { rows().row9Title.text.toString() == "evie" }
        assertEquals("evie", rows().row9Title.text.toString())
        // Reads the user through the interactor's call as well, so the check goes beyond the text
        // on screen.
        assertEquals("evie", profile.viewModel.userInteractor.updateUser().blockingGet().nickname)
    }

    /** Personal data: closing leaves the name as it was; the save button saves name and surname. */
    @Test fun personalDataEditorSavesWithTheSaveButton() {
        val (activity, profile) = signedInProfile()
        val rows = { AppHarness.settleOn<ProfileFragment>(activity).binding!!.footer }
        AppHarness.click(rows().row4Layout) { AppHarness.screen(activity) is PersonalDataEditorFragment }
        // Keeps the fragment itself so its view model can still be checked after this editor is
        // closed.
        val closed = AppHarness.settleOn<PersonalDataEditorFragment>(activity)
        var editor = closed.binding!!
        // The profile's view is gone while the editor is on top: its loading and toast observers rest.
        assertFalse(profile.viewModel.loading.hasActiveObservers() || profile.viewModel.toastMessage.hasActiveObservers())
        assertEquals("Eve", editor.nameInput.text.toString())
        type(editor.nameInput, "Ava")
        // The close image leaves without saving, so the "Ava" typed above must not reach the
        // account.
        AppHarness.click(editor.closeImage) { AppHarness.screen(activity) is ProfileFragment }
        AppHarness.settleOn<ProfileFragment>(activity)
        // The closed editor is destroyed: its model keeps no observer that holds it.
        assertFalse(closed.viewModel.loading.hasObservers() || closed.viewModel.toastMessage.hasObservers())
        assertEquals("Eve", profile.viewModel.userInteractor.updateUser().blockingGet().name)

        // The surname row (row5) opens the same editor as the name row; both fields are typed
        // again because the earlier edit was dropped.
        AppHarness.click(rows().row5Layout) { AppHarness.screen(activity) is PersonalDataEditorFragment }
        editor = AppHarness.settleOn<PersonalDataEditorFragment>(activity).binding!!
        type(editor.nameInput, "Ava"); type(editor.surnameInput, "Reed")
        AppHarness.click(editor.saveButton, 5_000) { AppHarness.screen(activity) is ProfileFragment }
        AppHarness.settleOn<ProfileFragment>(activity)
        AppHarness.settle { rows().row4Title.text.toString() == "Ava" && rows().row5Title.text.toString() == "Reed" }
        assertEquals(listOf("Ava", "Reed"), rows().let { listOf(it.row4Title.text.toString(), it.row5Title.text.toString()) })
    }

    /** The password editor is a screen with its title and nothing more; back leaves it. */
    @Test fun passwordEditorShowsItsScreen() {
        val (activity, _) = signedInProfile()
        // The password editor is reached through the router, since no profile row is clicked here.
        activity.viewModel!!.router.navigateTo(Screens.passwordScreen)
        val editor = AppHarness.settleOn<PasswordEditorFragment>(activity)
        // The list must contain only the title, so any other text on the editor's view fails the
        // test.
        assertEquals(listOf(activity.getString(R.string.string_password_editor_title)), AppHarness.texts(editor.requireView()))
        activity.onBackPressedDispatcher.onBackPressed()
        AppHarness.settleOn<ProfileFragment>(activity)
    }
}
