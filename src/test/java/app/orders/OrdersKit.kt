package app.orders

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import org.robolectric.Shadows.shadowOf
import android.util.Base64
import android.view.View
import androidx.fragment.app.Fragment
import app.navigation.Screens
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zenvano.R
import com.zenvano.clean.presentation.order.list.OrdersFragment
import app.reactive.RxUtils
import com.zenvano.clean.presentation.mainActivity.MainActivity
import com.zenvano.clean.presentation.myOrders.general.MyOrdersContainerFragment
import testing.AppHarness
import java.io.ByteArrayOutputStream

/**
 * What the orders tests share: orders made through the app's own API as the editor makes them, the device's gallery,
 * and the way to my orders.
 */
object OrdersKit {

    fun start() {
        AppHarness.startBackend()
    }

    /** The device's gallery takes the next saved image: what is written there lands in the returned sink. */
    fun galleryRoom(activity: MainActivity): ByteArrayOutputStream {
        val resolver = shadowOf(activity.contentResolver)
        resolver.setNextDatabaseIdForInserts(100)
        val sink = ByteArrayOutputStream()
        (0..400).forEach { resolver.registerOutputStream(Uri.parse("${MediaStore.Images.Media.EXTERNAL_CONTENT_URI}/$it"), sink) }
        return sink
    }

    fun token(): String = "Bearer " + AppHarness.preferences().getString("token", "")

    fun photo(color: Int = Color.RED): String {
        val bitmap = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888)
        Canvas(bitmap).drawColor(color)
        val bytes = ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        return Base64.encodeToString(bytes, Base64.NO_WRAP)
    }

    /** POST create, as the editor sends it; returns the new order's id. */
    fun createOrder(comment: String? = "Smooth the skin", color: Int = Color.RED): Int {
        val order = mapOf("photo" to photo(color), "services" to listOf(mapOf("1" to listOf(11))), "comment" to comment)
        RxUtils.getRetrofitInstance().createOrder(token(), mapOf("orders" to listOf(order))).blockingAwait()
        return AppHarness.server!!.orderIds().last()
    }

    /** The retoucher finishes the order; its after-photo is the before-photo of order [afterOf] (its own unless told). */
    fun finish(id: Int, afterOf: Int = id) {
        val order = RxUtils.getRetrofitInstance().fetchOrders(token(), "en").blockingGet().first { it.id == afterOf }
        AppHarness.server!!.finishOrder(id, order.photoBefore!!.first())
    }

    /** A later launch, with the feed's register prompt (shown to a device user) tapped away. */
    fun launch(): MainActivity {
        val activity = AppHarness.launchAgain()
        AppHarness.settle(3_000) { activity.dialogView != null }
        activity.dialogView?.let { prompt -> AppHarness.click(prompt) { activity.dialogView == null } }
        return activity
    }

    fun openMyOrders(activity: MainActivity): MyOrdersContainerFragment {
        activity.viewModel!!.router.navigateTo(Screens.myOrdersScreen)
        return AppHarness.settleOn<MyOrdersContainerFragment>(activity)
    }

    /** My orders, orders tab, a tap on the row of order [id]: the container with the order's sheet open. */
    fun openOrder(activity: MainActivity, id: Int): MyOrdersContainerFragment = showOrder(openMyOrders(activity), id)

    fun showOrder(container: MyOrdersContainerFragment, id: Int): MyOrdersContainerFragment {
        val tabs = container.binding!!.fragmentMyOrdersFloatingTabView
        if (container.binding!!.fragmentMyOrdersViewPager.currentItem != 1) {
            AppHarness.settle(600)
            AppHarness.tap(tabs, tabs.width * 3 / 4f)
        }
        check(AppHarness.settle { row(container, id) != null }) { "order $id not listed" }
        AppHarness.click(row(container, id)!!) { container.viewModel.selectedOrderLiveData.value?.id == id }
        AppHarness.settle { container.bottomSheetBehavior?.state == BottomSheetBehavior.STATE_EXPANDED }
        return container
    }

    fun row(container: MyOrdersContainerFragment, id: Int): View? {
        val list = page<OrdersFragment>(container) ?: return null
        val position = list.viewModel.visibleOrders.value?.indexOfFirst { it.id == id } ?: -1
        return list.binding?.recyclerList?.findViewHolderForAdapterPosition(position)?.itemView?.findViewById(R.id.itemOrdersPhoto)
    }

    /** The pager's page of type [T] shown in [container] (the pager adds its pages to the activity). */
    inline fun <reified T : Fragment> page(container: MyOrdersContainerFragment): T? =
        container.requireActivity().supportFragmentManager.fragments.filterIsInstance<T>()
            .firstOrNull { it.view?.let { view -> inside(view, container.view) } == true }

    fun inside(view: View, root: View?): Boolean =
        view === root || (view.parent as? View)?.let { inside(it, root) } == true
}
