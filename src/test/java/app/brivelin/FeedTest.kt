/*
 * Tests the feed screen under Robolectric against a test backend that each test starts before and
 * stops after it. Every test builds its server data through FeedPosts: users log in by device id,
 * orders are published as posts with a red before photo and a blue after photo, and a stored
 * session makes the next launch open BriveLinFragment as that user. The assertions then read the
 * list, the drawn pixels, the toasts, the view model and the server's own answers. Posts are
 * mostly published before the feed opens, so the first page already holds them.
 */
package app.brivelin

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import androidx.recyclerview.widget.RecyclerView
import app.brivelin.FeedPosts.choose
import app.brivelin.FeedPosts.holders
import app.brivelin.FeedPosts.loadedRow
import app.brivelin.FeedPosts.menuOf
import com.zenvano.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import testing.AppHarness

/**
 * Native graphics mode makes drawing into a Bitmap produce real pixels, which colourAt and the
 * saved-image check rely on.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FeedTest {
    @Before fun start() { AppHarness.startBackend() }
    @After fun stop() { AppHarness.stopBackend() }

    /**
     * Throws if the fragment's view binding is gone, so call it only while the feed is on screen.
     */
    private fun feedList(fragment: BriveLinFragment): RecyclerView = fragment.feedBinding!!.list

    /** The colour that the photo shows at [fraction] of its width, halfway down, with the slider over it. */
    private fun colourAt(holder: brivelin.ui.BriveLinAdapter.PhotoViewHolder, fraction: Float): Int {
        // The parent is drawn rather than the image view, so anything laid over the photo in that
        // parent, such as the slider's handle, also lands in the pixels.
        val view = holder.binding!!.beforeAfterImage.parent as android.view.View
        val picture = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        // A row that comes back into view asks for its photos again as it draws, and shows them on the next draw.
        view.draw(Canvas(picture))
        AppHarness.settle(300)
        view.draw(Canvas(picture))
        // The x position is a share of the parent's width: for a 400 px wide parent, a fraction of
        // 0.4 samples column 160 on the middle row.
        return picture.getPixel((view.width * fraction).toInt(), view.height / 2)
    }

    @Test
    fun feedShowsPagesOfPostsWithServicesAndSlider() {
        // The defaults log in the app's own device as "anna", so all twelve posts below are hers.
        val token = FeedPosts.login()
        // Twelve posts make a full first page of 10, a second page of 2 and an empty third page,
        // which the checks below walk through.
        repeat(12) { FeedPosts.publish(token, listOf("skin")) }
        // A registered user: no register prompt covers the feed.
        FeedPosts.signInAs(token, registered = true)
        val fragment = FeedPosts.openFeed()
        val list = feedList(fragment)

        // The server pages by 10; scrolling to the end of the list asks for the next page, until one comes back empty.
        assertTrue(AppHarness.settle { (list.adapter?.itemCount ?: 0) >= 10 })
        // Position 9 is the last row of page 1, and scrolling there triggers the request for page
        // 2.
        list.scrollToPosition(9)
        assertTrue("page 2: " + list.adapter?.itemCount, AppHarness.settle { list.adapter?.itemCount == 12 })
        list.scrollToPosition(11)
        // The empty third page sets isEmpty; by then pages 1, 2 and 3 have been requested, so
        // currentPage reads 3 while the list stays at 12 rows.
        assertTrue("page 3", AppHarness.settle { fragment.viewModel.isEmpty.value == true && fragment.viewModel.isLoading.value == false })
        assertEquals(12, list.adapter?.itemCount)
        assertEquals(3, fragment.viewModel.currentPage.value)
        list.scrollToPosition(0)
        assertTrue("the services are preloaded", AppHarness.settle { fragment.viewModel.selectedFilters.size == 4 })

        val row = loadedRow(list, "anna")
        assertEquals("anna", row.binding!!.titleText.text.toString())
        // Waits for the photo to fade in fully, because a partly transparent photo would blend its
        // colours with the background.
        AppHarness.settle(1500) { row.binding!!.beforeAfterImage.alpha == 1f }
        // The slider starts in the middle: the before photo left of it, the after photo right of it.
        assertEquals(Color.RED, colourAt(row, 0.4f))
        assertEquals(Color.BLUE, colourAt(row, 0.6f))
        // A finger on the middle of the photo dragged to a fifth of its width takes the split and the handle along.
        val photo = row.binding!!.beforeAfterImage
        // The finger starts at half the width and moves to a fifth of it, so 0.15 should read red
        // (before), 0.2 white (the handle) and 0.25 blue (after).
        AppHarness.drag(photo, photo.width / 2f, photo.width * 0.2f)
        assertEquals(listOf(Color.RED, Color.WHITE, Color.BLUE), listOf(0.15f, 0.2f, 0.25f).map { colourAt(row, it) })
    }

    @Test
    @Config(qualifiers = "w480dp")
    fun sliderSpansTheWholePhotoOnAWideScreen() {
        val token = FeedPosts.login()
        FeedPosts.publish(token, listOf("skin"))
        FeedPosts.signInAs(token, registered = true)
        val row = loadedRow(feedList(FeedPosts.openFeed()), "anna")
        AppHarness.settle(1500) { row.binding!!.beforeAfterImage.alpha == 1f }
        // The photo is wider than the slider's strip: the handle and the split still follow the finger to its right part.
        val photo = row.binding!!.beforeAfterImage
        // The drag goes to 80% of the width, past the strip, and the same red, white, blue pattern
        // is expected around 0.8.
        AppHarness.drag(photo, photo.width / 2f, photo.width * 0.8f)
        assertEquals(listOf(Color.RED, Color.WHITE, Color.BLUE), listOf(0.75f, 0.8f, 0.85f).map { colourAt(row, it) })
    }

    @Test
    fun pullToRefreshShowsANewPost() {
        val token = FeedPosts.login()
        FeedPosts.publish(token, listOf("skin"))
        // Without the registered flag the user is a guest.
        FeedPosts.signInAs(token)
        val fragment = FeedPosts.openFeed()
        val list = feedList(fragment)
        // The check waits for exactly one row, so the second post can only appear through the
        // refresh.
        assertTrue(AppHarness.settle { list.adapter?.itemCount == 1 })

        // A different device id logs in as a second user, "mark", whose post is newer than anna's.
        FeedPosts.publish(FeedPosts.login("Android_other", "mark"), listOf("figure"))
        val refresh = fragment.feedBinding!!.refreshLayout
        FeedPosts.pull(refresh)
        assertTrue(AppHarness.settle { list.adapter?.itemCount == 2 && !refresh.isRefreshing })
        // The expected order puts the newer post first.
        assertEquals(listOf("mark", "anna"), fragment.viewModel.photos.value!!.map { it.clientProfile!!.nickName })
        assertEquals("mark", loadedRow(list, "mark").binding!!.titleText.text.toString())
    }

    /**
     * Drawables loaded from the same resource share a ConstantState, so this matches by resource
     * even when the drawable objects differ.
     */
    private fun shows(view: android.widget.ImageView, drawable: Int): Boolean =
        view.drawable?.constantState == view.context.getDrawable(drawable)!!.constantState

    @Test
    fun likeFillsTheHeartAndAGonePostReportsAnError() {
        // Mark publishes and anna browses, so the like is on another user's post.
        val mark = FeedPosts.login("Android_other", "mark")
        FeedPosts.publish(mark, listOf("skin"))
        val token = FeedPosts.login()
        FeedPosts.signInAs(token)
        val list = feedList(FeedPosts.openFeed())
        val row = loadedRow(list, "mark")
        val heart = row.binding!!.firstImage
        assertTrue(shows(heart, R.drawable.ic_favorite_unselected))

        AppHarness.click(heart) { shows(heart, R.drawable.ic_favorite_selected) }
        assertTrue(shows(heart, R.drawable.ic_favorite_selected))
        // The call with 1 as its last argument is expected to return only the post just liked.
        val favourites = FeedPosts.api().fetchPosts("Bearer $token", 1, null, 1).blockingGet().posts.orEmpty()
        assertEquals(listOf(row.photo!!.feedId), favourites.map { it.id })

        // The author takes the post down meanwhile: the like fails with the server's word and the heart stays.
        FeedPosts.api().unpublishedPost("Bearer $mark", app.api.model.RemovePublicationRequest(id = row.photo!!.feedId)).blockingAwait()
        // The click waits until any toast exists; ShadowToast keeps the latest one.
        AppHarness.click(heart) { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() != null }
        assertEquals("No such post: " + row.photo!!.feedId, org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        assertTrue(shows(heart, R.drawable.ic_favorite_selected))
    }

    @Test
    fun ownPostIsRemovedFromTheFeedAndOthersOffersNoRemove() {
        // Mark's post goes first, so each user has exactly one post in the feed.
        FeedPosts.publish(FeedPosts.login("Android_other", "mark"), listOf("skin"))
        val token = FeedPosts.login()
        FeedPosts.publish(token, listOf("skin"))
        FeedPosts.signInAs(token)
        val list = feedList(FeedPosts.openFeed())
        assertTrue(AppHarness.settle { list.adapter?.itemCount == 2 })

        val othersMenu = menuOf(loadedRow(list, "mark"))
        // On another user's post the menu offers saving but no remove item.
        assertEquals(null, othersMenu.menu.findItem(R.id.removePublication))
        assertTrue(othersMenu.menu.findItem(R.id.saveImage) != null)

        val own = loadedRow(list, "anna")
        val id = own.photo!!.feedId
        // The removal is checked both in the list, which must shrink to one row, and on the
        // server.
        choose(menuOf(own), R.id.removePublication) { list.adapter?.itemCount == 1 }
        assertEquals(listOf("mark"), holders(list).map { it.photo!!.clientProfile!!.nickName })
        assertTrue(FeedPosts.feed(token).none { it.id == id })
    }

    @Test
    fun afterPhotoIsSavedToTheGalleryWithoutStoragePermissions() {
        val token = FeedPosts.login()
        FeedPosts.publish(token, listOf("skin"))
        FeedPosts.signInAs(token)
        val fragment = FeedPosts.openFeed()
        val row = loadedRow(feedList(fragment), "anna")
        val context = org.robolectric.RuntimeEnvironment.getApplication()
        val resolver = org.robolectric.Shadows.shadowOf(context.contentResolver)

        // Android 10 and later save to the gallery without storage permissions: none is asked.
        // The device's gallery: the first picture inserted gets id 1 and its bytes go here.
        resolver.setNextDatabaseIdForInserts(0)
        val gallery = java.io.ByteArrayOutputStream()
        // Bytes the app writes to the gallery entry it inserts are captured in this stream instead
        // of going to storage.
        resolver.registerOutputStream(android.net.Uri.parse("${android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI}/1"), gallery)
        choose(menuOf(row), R.id.saveImage) { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == context.getString(R.string.string_image_saved) }
        // No permission request means the save went through the media store alone.
        assertEquals(null, org.robolectric.Shadows.shadowOf(fragment.requireActivity()).lastRequestedPermission)
        assertEquals(context.getString(R.string.string_image_saved), org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        val saved = resolver.insertStatements.single()
        assertEquals(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, saved.uri)
        assertEquals("image/png", saved.contentValues.getAsString(android.provider.MediaStore.Images.Media.MIME_TYPE))
        val picture = android.graphics.BitmapFactory.decodeByteArray(gallery.toByteArray(), 0, gallery.size())
        // The middle pixel is blue, the after colour, so the saved picture is the after photo
        // rather than the before photo.
        assertEquals(FeedPosts.AFTER, picture.getPixel(picture.width / 2, picture.height / 2))
    }

    @Test
    fun copyWorkTakesTheOrdersServicesToTheEditorAndOpensTheAlbums() {
        val mark = FeedPosts.login("Android_other", "mark")
        // The order uses service 1 with sub-service 12 and a slider value of 100, plus service 2
        // with no sub-services.
        FeedPosts.publish(mark, listOf("skin"), comment = "soft light",
            services = listOf(mapOf("1" to listOf(12L), "value_slider" to 100), mapOf("2" to emptyList<Long>())))
        FeedPosts.signInAs(FeedPosts.login(), registered = true)
        val fragment = FeedPosts.openFeed()
        val row = loadedRow(feedList(fragment), "mark")
        // The copy is checked against the preloaded services, so the test waits until they are
        // there before tapping.
        AppHarness.settle { fragment.viewModel.selectedFilters.size == 4 }

        AppHarness.click(row.binding!!.actionButton)
        // Waits until the album selector is the screen on top.
        AppHarness.settleOn<app.album.selector.AlbumSelectorFragment>(fragment.requireActivity() as com.zenvano.clean.presentation.mainActivity.MainActivity)
        val state = fragment.viewModel.photoProcessingInteractor.state
        assertEquals(listOf(1L, 2L), state.originals.map { it.id }.sorted())
        val skin = state.originals.first { it.id == 1L }
        // Only the sub-service that the copied order used is chosen.
        assertEquals(listOf(12L), skin.subServices.filter { it.selected }.map { it.id })
        assertEquals(100, skin.sliderValue)
        // The copied order's comment ends up as the editor state's cacheKey.
        assertEquals("soft light", state.cacheKey)
        assertTrue(state.processedName.isNotEmpty())
        assertTrue(state.processedUri.value != null)
    }

    @Test
    fun copyWorkOfASecondPostTakesOnlyItsOwnSubServices() {
        // Both posts use service 1, mark's with sub-service 12 and lena's with 11.
        FeedPosts.publish(FeedPosts.login("Android_other", "mark"), listOf("skin"), services = listOf(mapOf("1" to listOf(12L))))
        FeedPosts.publish(FeedPosts.login("Android_third", "lena"), listOf("skin"), services = listOf(mapOf("1" to listOf(11L))))
        FeedPosts.signInAs(FeedPosts.login(), registered = true)
        val fragment = FeedPosts.openFeed()
        val activity = fragment.requireActivity() as com.zenvano.clean.presentation.mainActivity.MainActivity
        AppHarness.settle { fragment.viewModel.selectedFilters.size == 4 }
        AppHarness.click(loadedRow(feedList(fragment), "mark").binding!!.actionButton)
        AppHarness.settleOn<app.album.selector.AlbumSelectorFragment>(activity)
        // Going back to the feed and copying the second post must replace the first copy's choice,
        // so only 11 may stay selected, not 11 and 12.
        activity.onBackPressedDispatcher.onBackPressed()
        val feed = AppHarness.settleOn<BriveLinFragment>(activity)
        AppHarness.click(loadedRow(feedList(feed), "lena").binding!!.actionButton)
        AppHarness.settleOn<app.album.selector.AlbumSelectorFragment>(activity)
        val skin = feed.viewModel.photoProcessingInteractor.state.originals.first { it.id == 1L }
        assertEquals(listOf(11L), skin.subServices.filter { it.selected }.map { it.id })
    }

    @Test
    fun guestGetsTheRegisterDialogInsteadOfCopyWork() {
        FeedPosts.publish(FeedPosts.login("Android_other", "mark"), listOf("skin"))
        // The viewer is a guest, so the feed opens with the register dialog.
        FeedPosts.signInAs(FeedPosts.login())
        val fragment = FeedPosts.openFeed()
        val activity = fragment.requireActivity() as com.zenvano.clean.presentation.mainActivity.MainActivity
        val row = loadedRow(feedList(fragment), "mark")
        // A guest is asked to register as the feed opens; "OK" closes that.
        assertEquals(app.order.events.dialog.DialogType.REGISTER, activity.viewModel!!.dialogLiveData.value?.dialogType)
        AppHarness.click(activity.findViewById(R.id.dialogRegisterOkBtn))

        AppHarness.click(row.binding!!.actionButton) { activity.viewModel!!.dialogLiveData.value?.dialogType == app.order.events.dialog.DialogType.REGISTER_TO_RETOUCH }
        assertEquals(app.order.events.dialog.DialogType.REGISTER_TO_RETOUCH, activity.viewModel!!.dialogLiveData.value?.dialogType)
        // The guest stays on the feed, and nothing is copied into the editor state.
        assertTrue(AppHarness.screen(activity) is BriveLinFragment)
        assertTrue(fragment.viewModel.photoProcessingInteractor.state.originals.isEmpty())
    }

    @Test
    fun shownPostsAreReportedAsViewedOnce() {
        val token = FeedPosts.login()
        FeedPosts.publish(token, listOf("skin"))
        // signInAs empties IdCache, so ids reported in an earlier test cannot hide this post's
        // first view.
        FeedPosts.signInAs(token)
        val fragment = FeedPosts.openFeed()
        assertTrue(AppHarness.settle { feedList(fragment).adapter?.itemCount == 1 })
        // The app reports the shown posts every 5 seconds.
        assertTrue(AppHarness.settle(7_000) { FeedPosts.feed(token).single().totalViewCount == 1L })

        // A post shown again after a refresh has been reported already.
        FeedPosts.pull(fragment.feedBinding!!.refreshLayout)
        // Six seconds covers at least one more reporting round after the refresh, yet the count
        // must stay at 1.
        AppHarness.settle(6_000)
        assertEquals(1L, FeedPosts.feed(token).single().totalViewCount)
    }
}
