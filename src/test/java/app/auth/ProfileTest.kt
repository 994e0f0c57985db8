/*
 * Robolectric tests of the profile screen, for a guest and for signed-in users, each against a
 * backend started per test. Signed-in tests make an account through the API first, then launch
 * with its token and open the profile through the router. They check which part of the profile
 * shows, the user's fields, the FAQ text, the publishing switch and the feedback dialog. They also
 * check where every row and bottom-menu item leads. Whenever a screen is left, the profile is
 * fetched again through back or openProfile, because its view and binding are rebuilt each time.
 */
package app.auth

import android.view.View
import app.album.selector.AlbumSelectorFragment
import app.auth.AuthSteps.string
import app.auth.AuthSteps.toast
import app.auth.AuthSteps.type
import app.auth.rx.PurchaseFragment
import app.brivelin.BriveLinFragment
import app.di.core.PersonalDataEditorFragment
import app.di.usecase.RegistrationFragment
import app.hashtag.ui.action.BriveLinSearchFragment
import app.navigation.Screens
import com.app.features.presentation.account.nickname.NicknameEditorFragment
import com.zenvano.R
import com.zenvano.clean.presentation.mainActivity.MainActivity
import com.zenvano.clean.presentation.profile.general.ProfileFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppHarness

@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    @Before fun start() { AppHarness.startBackend() }
    @After fun stop() { AppHarness.stopBackend() }

    /**
     * Navigates through the router; settleOn waits until the profile is the current screen and
     * returns it.
     */
    private fun openProfile(activity: MainActivity): ProfileFragment {
        activity.viewModel!!.router.navigateTo(Screens.profileScreen)
        return AppHarness.settleOn(activity)
    }

    /** Back to the profile, whose view (and so its binding) is made anew. */
    private fun back(activity: MainActivity): ProfileFragment {
        activity.onBackPressedDispatcher.onBackPressed()
        return AppHarness.settleOn(activity)
    }

    /** Guest: the register prompt shows instead of the filled profile; "add" asks to register first. */
    @Test fun guestProfileAsksToRegister() {
        // Launched without a token being stored first, unlike the signed-in tests below.
        val activity = AppHarness.launchAgain()
        val profile = openProfile(activity)
        // The header holds the register prompt and the footer holds the filled profile; a guest
        // sees only the header.
        assertEquals(View.VISIBLE, profile.binding!!.header.root.visibility)
        assertEquals(View.GONE, profile.binding!!.footer.root.visibility)
        // The add item opens a dialog on the activity; a non-null dialogView marks it shown, and
        // its register button leads to sign-up.
        AppHarness.click(profile.requireView().findViewById(R.id.includableBottomMenuAddImageView)) { activity.dialogView != null }
        AppHarness.click(activity.dialogView!!.findViewById(R.id.dialogRegisterBtn)) { AppHarness.screen(activity) is RegistrationFragment }
        AppHarness.settleOn<RegistrationFragment>(activity)
    }

    /** Signed in: the user's fields, the FAQ, the publishing switch and the feedback dialog. */
    @Test fun signedInProfileShowsTheUserAndSavesChanges() {
        val token = AuthSteps.createAccount("cleo@example.org", "secret1", "cleo", "Cleo", "Stone")
        val activity = AuthSteps.launchSignedIn(token)
        val profile = openProfile(activity)
        val rows = profile.binding!!.footer
        // Waits for both the nickname and the FAQ text to fill in before any field is read.
        AppHarness.settle { rows.row9Title.text.toString() == "cleo" && rows.row2Title.text.isNotEmpty() }
        assertEquals(View.GONE, profile.binding!!.header.root.visibility)
        assertEquals(View.VISIBLE, rows.root.visibility)
        // The rows are, in order, name, surname, nickname and e-mail.
        assertEquals(listOf("Cleo", "Stone", "cleo", "cleo@example.org"),
            listOf(rows.row4Title, rows.row5Title, rows.row9Title, rows.footerTitle).map { it.text.toString() })
        // Only the first question, its answer and the start of the second entry are fixed; the
        // rest of the FAQ may change.
        assertTrue(rows.row2Title.text.startsWith("\n1. How long does a retouch take?\n\nUsually within 24 hours.\n\n2. "))

        rows.notificationSwitch.performClick()
        // The switch's result is awaited on the repository's live data for up to 5 s, then
        // confirmed through updateUser.
        AppHarness.settle(5_000) { profile.viewModel.userInteractor.userRepository.userLiveData.value?.isPublishingPhoto == true }
        assertTrue(profile.viewModel.userInteractor.updateUser().blockingGet().isPublishingPhoto)

        // The feedback row opens the dialog held in profile.dialog; clicking waits until it shows.
        AppHarness.click(rows.row1Layout) { profile.dialog?.isShowing == true }
        val dialog = profile.dialog!!
        type(dialog.findViewById(R.id.dialogFeedbackInputEt), "Quick and neat")
        // The success toast marks the end of the send; the dialog must be closed by then.
        AppHarness.click(dialog.findViewById(R.id.dialogFeedbackOkBtn), 5_000) { toast() == string(R.string.string_feedback_send_success) }
        assertEquals(string(R.string.string_feedback_send_success), toast())
        assertTrue(!dialog.isShowing)
    }

    /** Every row and bottom-menu item of the profile goes where ProfileClickListener sends it. */
    @Test fun profileRowsAndMenuOpenTheirScreens() {
        val token = AuthSteps.createAccount("dan@example.org", "secret1", "dan")
        val activity = AuthSteps.launchSignedIn(token)
        var profile = openProfile(activity)
        // Takes a view id and gives a lookup for a given profile, so each click finds the view in
        // the profile shown at that moment.
        val menu = { id: Int -> { p: ProfileFragment -> p.requireView().findViewById<View>(id) } }
        // Getters rather than views, because back() returns a profile with a new view after each
        // screen.
        val opens = listOf(
            { p: ProfileFragment -> p.binding!!.footer.row9Layout } to NicknameEditorFragment::class.java,
            { p: ProfileFragment -> p.binding!!.footer.row4Layout } to PersonalDataEditorFragment::class.java,
            { p: ProfileFragment -> p.binding!!.footer.row5Layout } to PersonalDataEditorFragment::class.java,
            { p: ProfileFragment -> p.binding!!.footer.row10Layout } to RegistrationFragment::class.java,
            menu(R.id.includableBottomMenuSearchImageView) to BriveLinSearchFragment::class.java,
            menu(R.id.includableBottomMenuSearchTextView) to BriveLinSearchFragment::class.java,
            menu(R.id.includableBottomMenuShopImageView) to PurchaseFragment::class.java,
            menu(R.id.includableBottomMenuShopTextView) to PurchaseFragment::class.java,
            menu(R.id.includableBottomMenuAddImageView) to AlbumSelectorFragment::class.java,
            menu(R.id.includableBottomMenuAddTextView) to AlbumSelectorFragment::class.java,
        )
        for ((view, screen) in opens) {
            // Clicks and waits until the expected screen shows; the assert's message names the
            // screen that did open.
            AppHarness.click(view(profile)) { screen.isInstance(AppHarness.screen(activity)) }
            assertTrue("opened " + AppHarness.screen(activity), screen.isInstance(AppHarness.screen(activity)))
            // Replaces profile so the next getter reads the rebuilt binding.
            profile = back(activity)
        }
        val rows = profile.binding!!.footer
        // Each expandable row is compared with its own state before the click, so the check holds
        // whether it starts open or closed.
        for ((row, expandable) in listOf(rows.row7Layout to rows.row7Expandable, rows.row3Layout to rows.row3Expandable,
                rows.row2Layout to rows.row2Expandable, rows.row6Layout to rows.row6Expandable)) {
            val before = expandable.isExpanded
            AppHarness.click(row)
            assertEquals(!before, expandable.isExpanded)
        }
        for (home in listOf(R.id.includableBottomMenuHomeImageView, R.id.includableBottomMenuHomeTextView)) {
            // The profile is opened again for each home item, because the previous click left it
            // for the feed.
            AppHarness.click(openProfile(activity).requireView().findViewById(home)) { AppHarness.screen(activity) is BriveLinFragment }
            assertTrue(AppHarness.screen(activity) is BriveLinFragment)
        }
    }
}
