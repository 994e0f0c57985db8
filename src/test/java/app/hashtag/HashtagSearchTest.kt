/*
 * Drives the hashtag search screen under Robolectric against a backend that every test starts and
 * stops around itself. Each test logs users in, publishes tagged posts through FeedPosts, signs
 * one user in, and reaches the screen the way a user does, from the feed's bottom menu. The tests
 * then type into the tag field and read the suggestion list and the found-posts list through the
 * fragment's binding. They check each result on screen, in the view model, and where the server is
 * involved, through the API. Every wait for loading goes through an AppHarness settle call, and
 * its condition form returns whether the condition came true.
 */
package app.hashtag

import android.os.SystemClock
import android.view.MotionEvent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.album.selector.AlbumSelectorFragment
import app.brivelin.BriveLinFragment
import app.brivelin.FeedPosts
import app.brivelin.FeedPosts.holders
import app.brivelin.FeedPosts.loadedRow
import app.hashtag.ui.action.BriveLinSearchFragment
import com.zenvano.R
import com.zenvano.clean.presentation.mainActivity.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import testing.AppHarness

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HashtagSearchTest {
    /**
     * Paired with stop(), so every test sets up its own users and posts before it opens the
     * screen.
     */
    @Before fun start() { AppHarness.startBackend() }
    @After fun stop() { AppHarness.stopBackend() }

    /** Opens the search screen from the feed's bottom menu. */
    private fun openSearch(): BriveLinSearchFragment {
        val feed = FeedPosts.openFeed()
        val activity = feed.requireActivity() as MainActivity
        // A click on the search icon of the opened feed's bottom menu leads to the screen, and
        // settleOn returns the search fragment the activity settles on.
        AppHarness.click(feed.menuBinding.searchImageView)
        return AppHarness.settleOn<BriveLinSearchFragment>(activity)
    }

    /**
     * Texts of the suggestion list in on-screen order, for example ["#sunset", "#sunrise"];
     * binding!! throws if the fragment's view is gone.
     */
    private fun suggestions(search: BriveLinSearchFragment): List<String> = AppHarness.texts(search.binding!!.listB)

    private fun feedOf(search: BriveLinSearchFragment): RecyclerView = search.binding!!.fragmentBriveLinSearchRecyclerView

    private fun type(search: BriveLinSearchFragment, text: String) {
        val input = search.binding!!.fragmentBriveLinSearchHashTagEditText
        // Appends one character at a time, so the field gets one edit per letter as with real
        // typing rather than one change carrying the whole word.
        text.forEach { input.append(it.toString()) }
    }

    @Test
    fun typingSuggestsTagsOnceTheTypingRestsASecond() {
        val token = FeedPosts.login()
        FeedPosts.publish(token, listOf("sunset"))
        FeedPosts.publish(token, listOf("sunrise", "skin"))
        FeedPosts.signInAs(token)
        val search = openSearch()
        // Before any typing the main tags are offered.
        assertTrue(AppHarness.settle { suggestions(search) == listOf("#portrait", "#skin", "#background", "#figure") })

        type(search, "sun")
        // A settle of 500 is shorter than the rest the test name asks for, so the untyped
        // suggestions must still be there; the filtered list may only arrive during the longer
        // wait below.
        AppHarness.settle(500)
        assertEquals(listOf("#portrait", "#skin", "#background", "#figure"), suggestions(search))
        // "sun" keeps sunset and sunrise and drops skin, and the two come in the order they were
        // published.
        assertTrue(AppHarness.settle(3_000) { suggestions(search) == listOf("#sunset", "#sunrise") })
    }

    @Test
    fun choosingATagShowsOnlyItsPostsAndReplacesThePartlyTypedWord() {
        // Another user's post carries sunset and the signed-in user's own post carries skin, so
        // the unfiltered list has two rows and "sun" can only match the other user's post.
        FeedPosts.publish(FeedPosts.login("Android_other", "mark"), listOf("sunset"))
        val token = FeedPosts.login()
        FeedPosts.publish(token, listOf("skin"))
        FeedPosts.signInAs(token)
        val search = openSearch()
        assertTrue(AppHarness.settle { feedOf(search).adapter?.itemCount == 2 })

        type(search, "sun")
        assertTrue(AppHarness.settle(3_000) { suggestions(search) == listOf("#sunset") })
        val listB = search.binding!!.listB
        // Clicks the single suggestion and waits until the found-posts list is cut down to the one
        // post with that tag.
        AppHarness.click(listB.getChildAt(0)) {
            feedOf(search).adapter?.itemCount == 1
        }
        // The typed "sun" is replaced by the whole tag, without the # shown in the suggestion and
        // followed by a space.
        assertEquals("sunset ", search.binding!!.fragmentBriveLinSearchHashTagEditText.text.toString())
        assertEquals(listOf("mark"), holders(feedOf(search)).map { it.photo!!.clientProfile!!.nickName })
    }

    @Test
    fun likeRemoveAndCopyWorkOnTheFoundPosts() {
        FeedPosts.publish(FeedPosts.login("Android_other", "mark"), listOf("skin"))
        val token = FeedPosts.login()
        // The older own post's after-photo is red, where the others' are blue.
        FeedPosts.publish(token, listOf("skin"), comment = "older", afterPhoto = FeedPosts.feed(token).single().photoBefore)
        FeedPosts.publish(token, listOf("skin"))
        FeedPosts.signInAs(token, registered = true)
        val search = openSearch()
        val list = feedOf(search)
        // No touch starts until the three rows and the four loaded services are both in.
        assertTrue(AppHarness.settle { list.adapter?.itemCount == 3 && search.viewModel.loadedServices.size == 4 })

        // One swipe up to the last post: the older own post passes by before its photos load.
        val down = SystemClock.uptimeMillis()
        // Down near the bottom edge, a move to three list heights above the top, and an up at the
        // same point all share one downTime, so they form a single gesture.
        AppHarness.touch(list, MotionEvent.ACTION_DOWN, list.width / 2f, list.height - 1f, down)
        AppHarness.touch(list, MotionEvent.ACTION_MOVE, list.width / 2f, list.height * -3f, down)
        AppHarness.touch(list, MotionEvent.ACTION_UP, list.width / 2f, list.height * -3f, down)
        val marks = loadedRow(list, "mark")
        // A click on the first image of the other user's loaded row likes it, and the wait ends
        // once that row's photo is marked favourite.
        AppHarness.click(marks.binding!!.firstImage) { marks.photo!!.isFavorite }
        // The query with the trailing 1, the same one FavouritesTest reads favourites with, must
        // now return exactly the liked post.
        assertEquals(listOf(marks.photo!!.feedId),
            FeedPosts.api().fetchPosts("Bearer $token", 1, null, 1).blockingGet().posts.orEmpty().map { it.id })

        val own = loadedRow(list, "anna")
        val id = own.photo!!.feedId
        // Removes the own post that is loaded now through its row menu, and waits until the list
        // drops from three rows to two.
        FeedPosts.choose(FeedPosts.menuOf(own), R.id.removePublication) { list.adapter?.itemCount == 2 }
        assertEquals(2, list.adapter?.itemCount)
        // The removal reached the server: the user's feed no longer holds that id.
        assertTrue(FeedPosts.feed(token).none { it.id == id })

        // "Copy this work" on the own post that moved up takes that post's work and its own after-photo.
        val older = loadedRow(list, "anna")
        // The row is taller than the list: its bottom, with the button, is scrolled into view.
        list.scrollBy(0, older.itemView.bottom - list.height)
        AppHarness.tap(older.binding!!.actionButton)
        AppHarness.settleOn<AlbumSelectorFragment>(search.requireActivity() as MainActivity)
        val state = search.viewModel.photoProcessingInteractor.state
        // The copied work is keyed by the post's comment.
        assertEquals("older", state.cacheKey)
        // The processed image is read back from its file, and its centre pixel must equal
        // FeedPosts.BEFORE, the before-photo reused as this post's after-photo.
        val bytes = java.io.File(state.processedUri.value!!.path!!).readBytes()
        val example = android.graphics.BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        assertEquals(FeedPosts.BEFORE, example.getPixel(example.width / 2, example.height / 2))
    }

    @Test
    fun copyWorkFromTheSearchTakesTheServicesToTheEditor() {
        // Each map sends a service id with its selected sub-service ids, and "value_slider" sits
        // beside the id in the second map: service 1 selects 11 and 13, and service 4 selects 42
        // with a slider of 50.
        FeedPosts.publish(FeedPosts.login("Android_other", "mark"), listOf("skin"), comment = "soft light",
            services = listOf(mapOf("1" to listOf(11L, 13L)), mapOf("4" to listOf(42L), "value_slider" to 50)))
        FeedPosts.signInAs(FeedPosts.login(), registered = true)
        val search = openSearch()
        val row = loadedRow(feedOf(search), "mark")
        AppHarness.settle { search.viewModel.loadedServices.size == 4 }

        AppHarness.click(row.binding!!.actionButton)
        AppHarness.settleOn<AlbumSelectorFragment>(search.requireActivity() as MainActivity)
        val state = search.viewModel.photoProcessingInteractor.state
        // Only the post's two services reach the editor; the ids are sorted, so their order is not
        // checked.
        assertEquals(listOf(1L, 4L), state.originals.map { it.id }.sorted())
        assertEquals(listOf(11L, 13L), state.originals.first { it.id == 1L }.subServices.filter { it.selected }.map { it.id })
        assertEquals(listOf(42L), state.originals.first { it.id == 4L }.subServices.filter { it.selected }.map { it.id })
        // The slider value travels with service 4, the map it was given in.
        assertEquals(50, state.originals.first { it.id == 4L }.sliderValue)
        assertEquals("soft light", state.cacheKey)
    }

    @Test
    fun bottomMenuLeadsToTheScreensItNames() {
        FeedPosts.signInAs(FeedPosts.login())
        // A var, because from() replaces it with the fragment shown after each new navigation, so
        // later clicks reach the live screen.
        var search = openSearch()
        val activity = search.requireActivity() as MainActivity
        val router = activity.viewModel!!.router
        // Returns to the search screen through the router, re-reads the fragment the activity
        // settles on, and clicks the view picked from it, so each menu item is tried from a fresh
        // search screen.
        fun from(view: (BriveLinSearchFragment) -> android.view.View) {
            router.navigateTo(app.navigation.Screens.briveLinSearchScreen)
            search = AppHarness.settleOn(activity)
            AppHarness.click(view(search))
        }
        // The feed asked the guest to register as it opened; "OK" closes that.
        AppHarness.click(activity.findViewById(R.id.dialogRegisterOkBtn))

        // A guest who wants a retouch is asked to register.
        AppHarness.click(search.menuBindingForTest().addImageView)
        // The dialog type is read from the activity's view model, and the next line shows the
        // screen has not moved off search.
        assertEquals(app.order.events.dialog.DialogType.REGISTER_TO_RETOUCH, activity.viewModel!!.dialogLiveData.value?.dialogType)
        assertTrue(AppHarness.screen(activity) is BriveLinSearchFragment)
        AppHarness.click(activity.findViewById(R.id.dialogRegisterOkBtn))

        from { it.menuBindingForTest().shopTextView }
        AppHarness.settleOn<app.auth.rx.PurchaseFragment>(activity)
        // The profile is reached through the screen's own imageB view, not through the bottom
        // menu.
        from { it.binding!!.imageB }
        AppHarness.settleOn<com.zenvano.clean.presentation.profile.general.ProfileFragment>(activity)
        // A guest's own orders need an account: registration, with the profile behind it.
        from { it.menuBindingForTest().personImageView }
        AppHarness.settleOn<app.di.usecase.RegistrationFragment>(activity)
        from { it.menuBindingForTest().homeImageView }
        AppHarness.settleOn<BriveLinFragment>(activity)
        // Home starts the chain anew: nothing lies behind the feed.
        assertEquals(0, activity.supportFragmentManager.backStackEntryCount)
    }

    /**
     * Binds the bottom menu layout onto the fragment's root view, which reaches the menu's views
     * by their ids.
     */
    private fun BriveLinSearchFragment.menuBindingForTest() = app.ui.binding.IncludableBottomMenuBinding.bind(requireView())
}
