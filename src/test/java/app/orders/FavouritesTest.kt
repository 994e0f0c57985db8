/*
 * Checks the favourites page of the my-orders screen against the backend that OrdersKit starts.
 * The test creates eleven finished orders, publishes each one as a post, and favourites all of
 * them through the API before it opens the page. It then works through the rows in order: it
 * un-likes the first post, removes the second, saves the first row's after-photo to the gallery,
 * and copies that post's look into the editor. Each step is checked on screen or in the page's
 * view model. Where the server is involved, it is also checked through favouriteIds, which reads
 * the first page of the favourites query.
 */
package app.orders

import android.Manifest
import android.graphics.Color
import android.view.View
import android.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import app.album.selector.AlbumSelectorFragment
import app.api.model.FavoritePostRequest
import app.api.model.OrderInfoRequest
import app.reactive.RxUtils
import brivelin.ui.BriveLinAdapter
import com.zenvano.R
import com.zenvano.clean.presentation.order.favorite.FavoriteOrdersFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast
import testing.AppHarness
import testing.AppHarness.click
import testing.AppHarness.settle

/** The favourites page: paging, like, remove, save a photo, use this look. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FavouritesTest {
    @Before fun start() = OrdersKit.start()
    @After fun stop() { AppHarness.stopBackend() }

    /**
     * Ids on the first page of the query with the trailing 1, which the test treats as the
     * favourites; posts!! fails the test if the response carries no post list.
     */
    private fun favouriteIds(): List<Long> =
        RxUtils.getRetrofitInstance().fetchPosts(OrdersKit.token(), 1, null, 1).blockingGet().posts!!.map { it.id }

    /**
     * Clicks the row's menu icon first, because ShadowPopupMenu.getLatestPopupMenu returns the
     * most recently shown popup. It then fires the chosen item as if it had been tapped and
     * settles 500 for the action to run.
     */
    private fun menuAction(row: View, item: Int) {
        click(row.findViewById(R.id.itemBriveLinMenuImg))
        val popup: PopupMenu = ShadowPopupMenu.getLatestPopupMenu()
        popup.menu.performIdentifierAction(item, 0)
        settle(500)
    }

    @Test fun favouritesPageLikeRemoveSaveAndUseTheLook() {
        val activity = OrdersKit.launch()
        val api = RxUtils.getRetrofitInstance()
        repeat(11) {
            // Red rises by 20 per order, from 0 for the first to 200 for the eleventh, so each
            // order gets its own colour within 0..255.
            val id = OrdersKit.createOrder(comment = "Look $it", color = Color.rgb(20 * it, 100, 200))
            OrdersKit.finish(id)
            api.createPost(OrdersKit.token(), OrderInfoRequest(id, listOf("look$it "))).blockingAwait()
        }
        // the first ten posts (page 1) and the oldest (page 2) are favourites
        val postIds = api.fetchPosts(OrdersKit.token(), 1, null, null).blockingGet().posts!!.map { it.id } +
            api.fetchPosts(OrdersKit.token(), 2, null, null).blockingGet().posts!!.map { it.id }
        // All 11 posts are favourited, so the page has to load a second page to show them all.
        postIds.forEach { api.favoritePost(OrdersKit.token(), FavoritePostRequest(it)).blockingAwait() }

        val container = OrdersKit.openMyOrders(activity)
        assertTrue(settle { OrdersKit.page<FavoriteOrdersFragment>(container) != null })
        val page = OrdersKit.page<FavoriteOrdersFragment>(container)!!
        val list: RecyclerView = page.binding!!.fragmentFavoriteOrdersRecyclerView
        assertTrue(settle { list.adapter?.itemCount == 11 })
        // Eleven rows need both pages, so the view model's page counter stands at 2.
        assertEquals(2, page.viewModel.page.value)
        // Rows keep the server's order across the two pages.
        assertEquals(postIds, page.viewModel.photos.value!!.map { it.feedId })
        fun row(position: Int): View {
            // Scrolls first so the holder exists, settles 300, and the !! fails the test if the
            // row is still not laid out.
            list.scrollToPosition(position)
            settle(300)
            return list.findViewHolderForAdapterPosition(position)!!.itemView
        }

        // like: the heart of the first post un-likes it on the server
        click(row(0).findViewById(R.id.itemBriveLinFavoriteImg)) { !page.viewModel.photos.value!![0].isFavorite }
        assertFalse(favouriteIds().contains(postIds[0]))

        // remove the second post from the page
        menuAction(row(1), R.id.removePublication)
        assertTrue(settle { page.viewModel.photos.value!!.none { it.feedId == postIds[1] } })
        // 11 rows become 10: only the removed post left, and the un-liked first post is still on
        // the page.
        assertEquals(10, list.adapter!!.itemCount)
        assertFalse(favouriteIds().contains(postIds[1]))

        // save the after-photo: Android 10 and later save to the gallery without storage permissions
        row(0)
        // Saving waits until the first row's holder has its after-bitmap.
        assertTrue(settle { (list.findViewHolderForAdapterPosition(0) as? BriveLinAdapter.PhotoViewHolder)?.afterBitmap != null })
        val gallery = OrdersKit.galleryRoom(activity)
        menuAction(row(0), R.id.saveImage)
        assertTrue(settle { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.string_image_saved) })
        // The save asked for no permission.
        assertEquals(null, shadowOf(activity).lastRequestedPermission)
        // The saved bytes start with the PNG signature, whose second byte is 'P'.
        assertEquals('P'.code.toByte(), gallery.toByteArray()[1])

        // use this look: the post's services go into the editor and the album selector opens
        val look = page.viewModel.photos.value!![0]
        // Copying waits until the page's applied filters are loaded.
        assertTrue(settle { page.viewModel.appliedFilters.isNotEmpty() })
        click(row(0).findViewById(R.id.itemBriveLinCopyWorkBtn)) { AppHarness.screen(activity) is AlbumSelectorFragment }
        AppHarness.settleOn<AlbumSelectorFragment>(activity)
        val editor = page.viewModel.photoProcessingInteractor
        assertEquals(activity.getString(R.string.string_filters_are_applied), ShadowToast.getTextOfLatestToast())
        // One service, id 1, reaches the editor with only sub-service 11 selected.
        assertEquals(listOf(1L), editor.state.originals.map { it.id })
        assertEquals(listOf(11L), editor.state.originals[0].subServices.filter { it.selected }.map { it.id })
        // The editor state is keyed by the post's order comment, and a processed name has been
        // set.
        assertEquals(look.orderComment, editor.state.cacheKey)
        assertTrue(editor.state.processedName.isNotEmpty())
    }
}
