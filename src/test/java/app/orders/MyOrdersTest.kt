/*
 * Covers the my-orders container under Robolectric with OrdersKit's backend. The tests exercise
 * the switch between its favourites and orders tabs, back navigation and the bottom menu. They
 * also cover the orders list with its three filters, and the order details bottom sheet with its
 * before/after split, comment dialog and collapse. Orders are created, finished, and in one case
 * published through the API before the screen opens, so what the list shows comes from the server.
 * The sheet tests read the container's bitmaps and bottom sheet behaviour directly, and the last
 * test watches the selected-order live data to catch the photo view at the moment a new order is
 * bound.
 */
package app.orders

import android.app.Dialog
import android.graphics.Color
import android.view.MotionEvent
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.brivelin.BriveLinFragment
import app.hashtag.ui.action.BriveLinSearchFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zenvano.R
import com.zenvano.clean.presentation.order.favorite.FavoriteOrdersFragment
import com.zenvano.clean.presentation.order.list.OrdersFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import testing.AppHarness
import testing.AppHarness.click
import testing.AppHarness.settle

/** The my-orders container, the orders list with its filters, the order details sheet. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MyOrdersTest {
    @Before fun start() = OrdersKit.start()
    @After fun stop() { AppHarness.stopBackend() }

    @Test fun containerSwitchesTabsGoesBackAndFollowsTheBottomMenu() {
        val activity = OrdersKit.launch()
        var container = OrdersKit.openMyOrders(activity)
        val pager = container.binding!!.fragmentMyOrdersViewPager
        val tabs = container.binding!!.fragmentMyOrdersFloatingTabView
        assertTrue(settle { OrdersKit.page<FavoriteOrdersFragment>(container) != null })
        assertEquals(0, pager.currentItem)
        // the selected tab tapped again changes nothing
        AppHarness.tap(tabs, tabs.width / 4f)
        settle(600)
        assertEquals(0, pager.currentItem)
        AppHarness.tap(tabs, tabs.width * 3 / 4f)
        // The second tab shows the orders page and moves the pager to item 1.
        assertTrue(settle { pager.currentItem == 1 && OrdersKit.page<OrdersFragment>(container) != null })
        settle(500)
        AppHarness.tap(tabs, tabs.width / 4f)
        assertTrue(settle { pager.currentItem == 0 })

        // Back from the container returns to the feed.
        activity.onBackPressedDispatcher.onBackPressed()
        AppHarness.settleOn<BriveLinFragment>(activity)

        container = OrdersKit.openMyOrders(activity)
        click(container.menuBinding!!.searchTextView) { AppHarness.screen(activity) is BriveLinSearchFragment }
        AppHarness.settleOn<BriveLinSearchFragment>(activity)
        activity.onBackPressedDispatcher.onBackPressed()
        // Back from search returns to a container, and the var is re-read because the new screen's
        // fragment is the one whose menu gets clicked.
        container = AppHarness.settleOn(activity)
        click(container.menuBinding!!.homeImageView) { AppHarness.screen(activity) is BriveLinFragment }
        AppHarness.settleOn<BriveLinFragment>(activity)
        // Home leaves nothing on the back stack.
        assertEquals(0, activity.supportFragmentManager.backStackEntryCount)
    }

    @Test fun ordersListLoadsWithTheTokenAndFilters() {
        val activity = OrdersKit.launch()
        // Three orders in three states: one left processing, one finished, and one finished and
        // then published as a post tagged summer.
        val processing = OrdersKit.createOrder()
        val finished = OrdersKit.createOrder()
        val published = OrdersKit.createOrder()
        OrdersKit.finish(finished)
        OrdersKit.finish(published)
        app.reactive.RxUtils.getRetrofitInstance()
            .createPost(OrdersKit.token(), app.api.model.OrderInfoRequest(published, listOf("summer"))).blockingAwait()
        val container = OrdersKit.openMyOrders(activity)
        val tabs = container.binding!!.fragmentMyOrdersFloatingTabView
        settle(600)
        AppHarness.tap(tabs, tabs.width * 3 / 4f)
        assertTrue(settle { OrdersKit.page<OrdersFragment>(container)?.binding?.recyclerList?.adapter?.itemCount == 3 })
        val list = OrdersKit.page<OrdersFragment>(container)!!
        val header = list.binding!!
        fun shown() = list.viewModel.visibleOrders.value!!.map { it.id }
        // All three are shown, the last created first.
        assertEquals(listOf(published, finished, processing), shown())

        val accent = ContextCompat.getColor(activity, R.color.colorAccent)
        // The first filter keeps only the processing order and turns its label to the accent
        // colour.
        click(header.firstText)
        assertEquals(listOf(processing), shown())
        assertEquals(accent, header.firstText.currentTextColor)
        // The third filter keeps both finished orders, and the first label loses the accent.
        click(header.thirdText)
        assertEquals(listOf(published, finished), shown())
        assertFalse(accent == header.firstText.currentTextColor)
        // The second filter keeps only the published order, and the adapter agrees with one row.
        click(header.secondText)
        assertEquals(listOf(published), shown())
        assertEquals(1, header.recyclerList.adapter!!.itemCount)
        // the same filter tapped twice lets every order show again
        click(header.secondText)
        assertEquals(3, shown().size)
    }

    @Test fun aRowOpensTheDetailsSheetWithSliderCollapseAndComment() {
        val activity = OrdersKit.launch()
        val id = OrdersKit.createOrder(comment = "Brighter eyes")
        // The after-photo comes from a second order made in blue with no comment, so the list has
        // two rows, and the commented order, created first, is row 1.
        OrdersKit.finish(id, afterOf = OrdersKit.createOrder(comment = null, color = Color.BLUE))
        val container = OrdersKit.openMyOrders(activity)
        val tabs = container.binding!!.fragmentMyOrdersFloatingTabView
        settle(600)
        AppHarness.tap(tabs, tabs.width * 3 / 4f)
        assertTrue(settle { OrdersKit.page<OrdersFragment>(container)?.binding?.recyclerList?.childCount == 2 })
        val rows = OrdersKit.page<OrdersFragment>(container)!!.binding!!.recyclerList
        val sheet = container.binding!!.fragmentMyOrdersPhotoDetailsBottomSheet
        val behavior = container.bottomSheetBehavior!!

        // Tapping the commented order's photo expands the sheet and makes that order the selected
        // one.
        click(rows.getChildAt(1).findViewById(R.id.itemOrdersPhoto)) { behavior.state == BottomSheetBehavior.STATE_EXPANDED }
        assertEquals(id, container.viewModel.selectedOrderLiveData.value!!.id)
        // The photos count as shown only once the after-bitmap is in and the photo is fully
        // opaque.
        assertTrue(settle { container.afterBitmap != null && sheet.fragmentOrderDetailsBeforeAfterImageView.alpha == 1f })

        // a finger on the middle of the photo dragged to a fifth of its width takes the split and the handle along,
        // and holds the sheet still until it lifts
        val photo = sheet.fragmentOrderDetailsBeforeAfterImageView
        val down = android.os.SystemClock.uptimeMillis()
        AppHarness.touch(photo, MotionEvent.ACTION_DOWN, photo.width / 2f, downTime = down)
        // Touching down on the photo turns off sheet dragging, so the drag moves the split instead
        // of the sheet; lifting the finger turns it back on.
        assertFalse(behavior.isDraggable)
        AppHarness.touch(photo, MotionEvent.ACTION_MOVE, photo.width * 0.2f, downTime = down)
        AppHarness.touch(photo, MotionEvent.ACTION_UP, photo.width * 0.2f, downTime = down)
        assertTrue(behavior.isDraggable)
        val frame = photo.parent as android.view.View
        val picture = android.graphics.Bitmap.createBitmap(frame.width, frame.height, android.graphics.Bitmap.Config.ARGB_8888)
        // The frame is drawn into a bitmap to read the split. On a frame 1000 wide the pixels are
        // read at x=150, 200 and 250, giving red before the split, the white handle on it, and the
        // blue after-photo beyond it.
        frame.draw(android.graphics.Canvas(picture))
        assertEquals(listOf(Color.RED, Color.WHITE, Color.BLUE),
            listOf(0.15f, 0.2f, 0.25f).map { picture.getPixel((picture.width * it).toInt(), picture.height / 2) })

        click(sheet.includablePhotoDetailsTv)
        val comment = ShadowDialog.getLatestDialog()
        assertTrue(comment.isShowing)
        // The comment dialog shows the order's own comment, and its No button closes it.
        assertEquals("Brighter eyes", comment.findViewById<TextView>(R.id.dialogOtherTipsInputEt).text.toString())
        click(comment.findViewById(R.id.dialogDetailsOrderNoBtn))
        assertFalse(comment.isShowing)

        // The close icon collapses the sheet.
        click(sheet.includePhotoDetailsCloseImg) { behavior.state == BottomSheetBehavior.STATE_COLLAPSED }
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, behavior.state)

        // an order without a comment says so
        click(rows.getChildAt(0).findViewById(R.id.itemOrdersPhoto)) { behavior.state == BottomSheetBehavior.STATE_EXPANDED }
        // Row 0 is the blue order, which was never finished itself, so the sheet shows the
        // processing frame.
        assertTrue(sheet.includePhotoDetailsSheetProcessingFrameView.isShown)
        // nothing to save or share: the finished order's after-photo is not kept for it
        assertEquals(null, container.afterBitmap)
        click(sheet.includablePhotoDetailsTv)
        val empty: Dialog = ShadowDialog.getLatestDialog()
        // With no comment, the dialog shows the string_no_comment text instead.
        assertEquals(activity.getString(R.string.string_no_comment),
            empty.findViewById<TextView>(R.id.dialogOtherTipsInputEt).text.toString())
    }

    @Test fun anotherFinishedOrderShowsNoneOfThePhotosOfTheOneBefore() {
        val activity = OrdersKit.launch()
        val first = OrdersKit.createOrder()
        val second = OrdersKit.createOrder(color = Color.GREEN)
        OrdersKit.finish(first)
        OrdersKit.finish(second)
        // The container opens on the first order, and its photos load before the sheet is closed.
        val container = OrdersKit.openOrder(activity, first)
        val sheet = container.binding!!.fragmentMyOrdersPhotoDetailsBottomSheet
        val photo = sheet.fragmentOrderDetailsBeforeAfterImageView
        assertTrue(settle { container.afterBitmap != null && photo.alpha == 1f })
        click(sheet.includePhotoDetailsCloseImg) { container.bottomSheetBehavior!!.state == BottomSheetBehavior.STATE_COLLAPSED }

        // the second order's row tapped: as it is bound (none or one of its photos in), the first order's do not show
        var alphaAtBind = -1f
        container.viewModel.selectedOrderLiveData.observeForever { if (it?.id == second) alphaAtBind = photo.alpha }
        AppHarness.tap(OrdersKit.row(container, second)!!)
        assertTrue(settle { alphaAtBind >= 0f })
        // At that moment the photo is hidden with alpha 0, so none of the first order's pictures
        // show for the second.
        assertEquals(0f, alphaAtBind)
        // After that, both of the second order's bitmaps load and the photo is shown again.
        assertTrue(settle { container.beforeBitmap != null && container.afterBitmap != null && photo.alpha == 1f })
    }
}
