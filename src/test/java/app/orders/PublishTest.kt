/*
 * Publishes a finished order from the my-orders sheet through the publish screen, checks on the
 * server that the caption's hashtags became the post's tags, then hides the post again. The test
 * first makes the server refuse the publication of an unfinished order. It then publishes the
 * finished one and, after leaving my orders for the feed and coming back, hides it. container and
 * sheet are read again after each navigation, because returning to my orders yields a container
 * that the test must fetch from the activity. Every server check fetches the order again with the
 * app's token.
 */
package app.orders

import app.api.model.OrderResponse
import app.di.data.PublishFragment
import app.reactive.RxUtils
import com.zenvano.R
import com.zenvano.clean.presentation.myOrders.general.MyOrdersContainerFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import testing.AppHarness
import testing.AppHarness.click
import testing.AppHarness.settle

/** Publish a finished work with its hashtags, then hide it again. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PublishTest {
    @Before fun start() = OrdersKit.start()
    @After fun stop() { AppHarness.stopBackend() }

    /**
     * first throws when the server lists no order with that id.
     */
    private fun serverOrder(id: Int): OrderResponse =
        RxUtils.getRetrofitInstance().fetchOrders(OrdersKit.token(), "en").blockingGet().first { it.id == id }

    @Test fun aFinishedWorkIsPublishedWithItsTagsAndHidden() {
        val activity = OrdersKit.launch()
        val id = OrdersKit.createOrder()
        val unfinished = OrdersKit.createOrder()
        OrdersKit.finish(id)
        var container = OrdersKit.openOrder(activity, id)
        var sheet = container.binding!!.fragmentMyOrdersPhotoDetailsBottomSheet
        assertEquals(activity.getString(R.string.string_publishing), sheet.includePhotoDetailsPublicationTv.text.toString())

        // the card still offers publishing while an unfinished order shows: the server refuses and the app says why
        OrdersKit.showOrder(container, unfinished)
        // The publish screen opens even for the unfinished order; the refusal comes only on
        // sending.
        click(sheet.includePhotoDetailsPublishCardView) { AppHarness.screen(activity) is PublishFragment }
        val refused = AppHarness.settleOn<PublishFragment>(activity)
        // Tapping the screen's container sends the publication, and the toast repeats the server's
        // refusal.
        click(refused.binding!!.container) { ShadowToast.getTextOfLatestToast() == "The order is not finished yet" }
        assertNull(serverOrder(unfinished).post)
        activity.onBackPressedDispatcher.onBackPressed()
        // Back returns to my orders; the container is taken again from the activity rather than
        // reused.
        container = AppHarness.settleOn(activity)

        sheet = OrdersKit.showOrder(container, id).binding!!.fragmentMyOrdersPhotoDetailsBottomSheet
        click(sheet.includePhotoDetailsPublishCardView) { AppHarness.screen(activity) is PublishFragment }
        val publish = AppHarness.settleOn<PublishFragment>(activity)
        val screen = publish.binding!!
        // Waits for the photo to load, so the publication is not sent before the screen is ready.
        assertTrue(settle { screen.photo.drawable != null })
        // The server stores three tags, without '#', and the trailing space yields no empty tag.
        screen.caption.setText("#summer #soft light ")
        assertNull(activity.dialogView)
        click(screen.container, 5_000) { activity.dialogView != null }
        assertEquals(listOf("summer", "soft", "light"), serverOrder(id).post!!.tags)
        // Tapping the success dialog leads back to my orders.
        click(activity.dialogView!!, 5_000) { AppHarness.screen(activity) is MyOrdersContainerFragment }
        assertTrue("after the dialog: " + AppHarness.screen(activity) + ", dialog " + activity.dialogView +
            ", stack " + activity.supportFragmentManager.backStackEntryCount, AppHarness.screen(activity) is MyOrdersContainerFragment)

        // the list loaded before publishing stays as it was: my orders, opened again, shows the post
        activity.onBackPressedDispatcher.onBackPressed()
        // Back from my orders lands on the feed, so openOrder below builds my orders again.
        AppHarness.settleOn<app.brivelin.BriveLinFragment>(activity)
        // The order list is loaded again here, so the selected order now carries its post.
        container = OrdersKit.openOrder(activity, id)
        sheet = container.binding!!.fragmentMyOrdersPhotoDetailsBottomSheet
        assertNotNull(container.viewModel.selectedOrderLiveData.value!!.post)
        assertEquals(activity.getString(R.string.string_hide), sheet.includePhotoDetailsPublicationTv.text.toString())
        // On a published order the card hides the post; the wait ends when the selected order has
        // lost its post.
        click(sheet.includePhotoDetailsPublishCardView) { container.viewModel.selectedOrderLiveData.value!!.post == null }
        assertNull(serverOrder(id).post)
        assertEquals(activity.getString(R.string.string_publishing), sheet.includePhotoDetailsPublicationTv.text.toString())
    }
}
