/*
 * Drives the order-details bottom sheet of my orders through rating with a rework request, tips,
 * deletion, and saving and sharing the after-photo, all against the backend started before each
 * test. Each test makes its orders through OrdersKit over the app's own API and finishes them on
 * the server where needed. It then opens the order's sheet and clicks through the dialogs that the
 * sheet raises. Results are checked in the UI (dialogs, toasts, texts, list rows) and on the
 * server, by fetching the orders again with the app's own token. Dialogs are read through
 * ShadowDialog's latest dialog, so a step waits until a new dialog has replaced the previous one
 * before it uses it.
 */
package app.orders

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.api.model.SetCreditsRequest
import app.api.model.VerifySubscriptionRequest
import app.reactive.RxUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zenvano.R
import com.zenvano.clean.presentation.order.list.OrdersFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import per.wsj.library.AndRatingBar
import testing.AppHarness
import testing.AppHarness.click
import testing.AppHarness.settle

/** Rate and rework, tips, delete, save and share the after-photo. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OrderActionsTest {
    /**
     * OrdersKit's helpers read AppHarness.server, so the backend must be running before any order
     * is made.
     */
    @Before fun start() = OrdersKit.start()
    /**
     * Clears AppHarness.server, so the next test's orders start on a fresh server.
     */
    @After fun stop() { AppHarness.stopBackend() }

    /**
     * Reads the order as the server stored it, not as the app shows it; null when no order has
     * that id.
     */
    private fun serverOrder(id: Int) =
        RxUtils.getRetrofitInstance().fetchOrders(OrdersKit.token(), "en").blockingGet().firstOrNull { it.id == id }

    /**
     * Fails at once when the expected dialog never opened or the latest one has already closed.
     */
    private fun dialog(): Dialog = ShadowDialog.getLatestDialog().also { assertTrue(it.isShowing) }

    @Test fun aLowRatingAsksForReworkAndSendsTheComment() {
        val activity = OrdersKit.launch()
        val id = OrdersKit.createOrder()
        OrdersKit.finish(id)
        val container = OrdersKit.openOrder(activity, id)
        // Every button this test uses lives in the sheet included in the container's layout.
        val sheet = container.binding!!.fragmentMyOrdersPhotoDetailsBottomSheet

        // "No" gives no stars: no error, the rating stays 0 and the rework question opens
        click(sheet.includePhotoDetailsRateCardView)
        val first = dialog()
        val toasts = ShadowToast.shownToastCount()
        // The tap sends a down and an up event through the window's root view, so the button's
        // touch handling runs as a finger's would.
        AppHarness.tap(first.findViewById(R.id.dialogRateOrderNoBtn))
        // The rework question replacing the rating dialog is what this waits for.
        settle { ShadowDialog.getLatestDialog() !== first }
        assertFalse(first.isShowing)
        assertEquals(toasts, ShadowToast.shownToastCount())
        assertEquals(0, serverOrder(id)!!.rate)
        assertEquals(activity.getString(R.string.string_rate), sheet.includePhotoDetailsRateTv.text.toString())
        // Declining rework here leaves the order's status alone, so the second round below can ask
        // again.
        click(dialog().findViewById(R.id.dialogReworkOrderNoBtn))

        click(sheet.includePhotoDetailsRateCardView)
        val rate = dialog()
        rate.findViewById<AndRatingBar>(R.id.dialogRateOrderRatingBar).rating = 2f
        click(rate.findViewById(R.id.dialogRateOrderOkBtn)) { ShadowDialog.getLatestDialog() !== rate }
        assertEquals(2, serverOrder(id)!!.rate)
        assertEquals(activity.getString(R.string.string_rate) + "\n2/5", sheet.includePhotoDetailsRateTv.text.toString())

        val question = dialog()
        click(question.findViewById(R.id.dialogReworkOrderOkBtn)) { ShadowDialog.getLatestDialog() !== question }
        val comment = dialog()
        comment.findViewById<EditText>(R.id.dialogOtherTipsInputEt).setText("Less contrast, please")
        click(comment.findViewById(R.id.dialogReworkCommentOrderOkBtn)) { serverOrder(id)!!.status == 2 }
        assertEquals(2, serverOrder(id)!!.status)
        assertFalse(comment.isShowing)
    }

    /**
     * The balance arithmetic: the 80-coin purchase gives 80, a ten-coin tip leaves 70, and a typed
     * 15 leaves 55.
     */
    @Test fun tipsOfAFixedAndATypedAmountLeaveTheBalance() {
        val activity = OrdersKit.launch()
        val api = RxUtils.getRetrofitInstance()
        // the test's own purchase of 80 coins
        api.verifyAndroidReceipt(OrdersKit.token(), VerifySubscriptionRequest("com.zenvano.coins.80", "receipt-1")).blockingGet()
        api.setCredit(OrdersKit.token(), SetCreditsRequest("receipt-1")).blockingGet()
        val id = OrdersKit.createOrder()
        OrdersKit.finish(id)
        val container = OrdersKit.openOrder(activity, id)
        val sheet = container.binding!!.fragmentMyOrdersPhotoDetailsBottomSheet
        // updateUser fetches the user again, so each wait below sees the server's coin count.
        val users = container.viewModel.userInteractor

        // OK before an amount is chosen
        click(sheet.includePhotoDetailsTipsCardView)
        // With no amount picked, OK only shows the not-selected toast and charges nothing.
        click(dialog().findViewById(R.id.dialogEnumTipsOkBtn))
        assertEquals(activity.getString(R.string.string_tips_not_selected), ShadowToast.getTextOfLatestToast())

        click(sheet.includePhotoDetailsTipsCardView)
        val tips = dialog()
        click(tips.findViewById(R.id.dialogEnumTipsTenCoinsLayout))
        // 80 − 10 = 70, read from the server until it holds.
        click(tips.findViewById(R.id.dialogEnumTipsOkBtn)) { users.updateUser().blockingGet().coinsCount == 70 }
        assertEquals(70, users.updateUser().blockingGet().coinsCount)

        click(sheet.includePhotoDetailsTipsCardView)
        // "Other" opens a second dialog with a free amount field.
        click(dialog().findViewById(R.id.dialogEnumTipsOrderOtherTv))
        val other = dialog()
        val input = other.findViewById<EditText>(R.id.dialogOtherTipsInputEt)
        input.setText("lots")
        click(other.findViewById(R.id.dialogOtherTipsOkBtn))
        assertEquals(activity.getString(R.string.string_input_money), ShadowToast.getTextOfLatestToast())
        input.setText("15")
        click(other.findViewById(R.id.dialogOtherTipsOkBtn)) { users.updateUser().blockingGet().coinsCount == 55 }
        assertEquals(55, users.updateUser().blockingGet().coinsCount)
        assertFalse(other.isShowing)
    }

    /**
     * Neither order is finished: deleting needs no after-photo.
     */
    @Test fun deletingAnOrderTakesItOffTheList() {
        val activity = OrdersKit.launch()
        val kept = OrdersKit.createOrder()
        val id = OrdersKit.createOrder()
        val container = OrdersKit.openOrder(activity, id)
        val sheet = container.binding!!.fragmentMyOrdersPhotoDetailsBottomSheet
        val list = OrdersKit.page<OrdersFragment>(container)!!

        // Waits until the list's view model has dropped the deleted id.
        click(sheet.includePhotoDetailsDeleteImg) { list.viewModel.visibleOrders.value!!.none { it.id == id } }
        assertEquals(listOf(kept), list.viewModel.visibleOrders.value!!.map { it.id })
        // The server keeps only the other order, so the delete reached it and was not just hidden
        // locally.
        assertEquals(listOf(kept), AppHarness.server!!.orderIds())
        // The sheet collapses once its order is gone.
        assertTrue(settle { container.bottomSheetBehavior!!.state == BottomSheetBehavior.STATE_COLLAPSED })
        // The adapter shows one row, matching the view model's list.
        assertEquals(1, list.binding!!.recyclerList.adapter!!.itemCount)
    }

    @Test fun theAfterPhotoIsSavedAndShared() {
        val activity = OrdersKit.launch()
        val id = OrdersKit.createOrder()
        OrdersKit.finish(id)
        val container = OrdersKit.openOrder(activity, id)
        val sheet = container.binding!!.fragmentMyOrdersPhotoDetailsBottomSheet
        // Saving and sharing both need the decoded after-photo, so nothing is tapped before it has
        // loaded.
        assertTrue(settle { container.afterBitmap != null })

        // Android 10 and later save to the gallery without storage permissions: none is asked
        val gallery = OrdersKit.galleryRoom(activity)
        // galleryRoom routes the next insert's output stream into its sink; 10 s gives the PNG
        // encode and write time to finish.
        click(sheet.includePhotoDetailsSaveImg, 10_000) {
            ShadowToast.getTextOfLatestToast() == activity.getString(R.string.string_image_saved)
        }
        assertEquals(activity.getString(R.string.string_image_saved), ShadowToast.getTextOfLatestToast())
        // No permission request was recorded at all.
        assertEquals(null, shadowOf(activity).lastRequestedPermission)
        // The most recent insert is the saved image's row in the gallery.
        val saved = shadowOf(activity.contentResolver).insertStatements.last()
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, saved.uri)
        assertTrue(saved.contentValues.getAsString(MediaStore.Images.Media.DISPLAY_NAME).endsWith(".png"))
        // Byte 1 of any PNG file is 'P' (its signature is 0x89 'P' 'N' 'G'), so the gallery
        // received PNG data.
        assertEquals('P'.code.toByte(), gallery.toByteArray()[1])

        click(sheet.includePhotoDetailsShareImg)
        // Sharing starts a chooser that wraps the ACTION_SEND intent.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("image/png", send.type)
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("com.zenvano.fileprovider", uri.authority)
        assertTrue(uri.path!!.endsWith("MyImage.png"))
        val shared = java.io.File(activity.cacheDir, "images/MyImage.png").readBytes()
        // More than the 8-byte PNG signature, with 'P' at byte 1, shows that a real image was
        // written to the cache.
        assertTrue(shared.size > 8 && shared[1] == 'P'.code.toByte())
    }
}
