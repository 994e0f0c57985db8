package app.brivelin

import android.graphics.Bitmap
import android.graphics.Color
import android.util.Base64
import androidx.recyclerview.widget.RecyclerView
import app.api.model.AppApi
import app.api.model.LoginRequest
import app.api.model.OrderInfoRequest
import app.api.model.ProfileInfoRequest
import app.onboarding.paging.IdCache
import app.reactive.RxUtils
import brivelin.ui.BriveLinAdapter
import testing.AppHarness
import java.io.ByteArrayOutputStream

/**
 * Publishes posts as the app's users do (an order with a before and an after photo, finished by the server, then
 * published with its tags), and reads the feed's rows. The app's own device logs in as [DEVICE].
 */
object FeedPosts {
    const val DEVICE = "Android_a1b2c3d4e5f60708"
    val BEFORE = Color.RED
    val AFTER = Color.BLUE

    fun api(): AppApi = RxUtils.getRetrofitInstance(AppHarness.server!!.baseUrl())

    /** Logs [device] in with [nickname]; returns the raw token (the app stores it so and sends "Bearer <token>"). */
    fun login(device: String = DEVICE, nickname: String = "anna"): String {
        val token = api().login(LoginRequest(device, "")).blockingGet().token!!
        api().setProfile("Bearer $token", ProfileInfoRequest(nickname = nickname)).blockingGet()
        return token
    }

    /** Makes the app start as [token]'s user (a session kept from an earlier launch), a registered one if [registered]. */
    fun signInAs(token: String, registered: Boolean = false) {
        AppHarness.preferences().edit().putString("token", token).putBoolean("isAuthorized", registered).commit()
        // The ids the app has reported live for the whole process; a new app process starts with none.
        IdCache.loadedIds.clear()
        IdCache.pendingIds.clear()
    }

    /**
     * A later launch with the session of [signInAs]. Its user loads at once and steps the free-offer counter down,
     * so the counter starts high enough not to reach the offer screen.
     */
    fun openFeed(): BriveLinFragment {
        val activity = AppHarness.launchAgain(freeOfferCounter = 3)
        return AppHarness.screen(activity) as BriveLinFragment
    }

    fun png(color: Int): String {
        val bitmap = Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(color)
        val out = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
    }

    /**
     * Orders a retouch of a red photo with [services] ({"<service id>": [sub-service ids], value_slider?}), has the
     * server finish it with a blue after-photo ([afterPhoto] when given) and publishes it with [tags].
     */
    fun publish(
        token: String, tags: List<String>, comment: String = "like this",
        services: List<Map<String, Any>> = listOf(mapOf("2" to emptyList<Long>())), afterPhoto: String? = null
    ) {
        val server = AppHarness.server!!
        val order = mapOf("photo" to png(BEFORE), "example_photo" to png(AFTER), "services" to services, "comment" to comment)
        api().createOrder("Bearer $token", mapOf("orders" to listOf(order))).blockingAwait()
        val id = server.orderIds().last()
        val uploaded = api().fetchOrders("Bearer $token", "en").blockingGet().first { it.id == id }.photoBefore!!
        server.finishOrder(id, afterPhoto ?: uploaded[1])
        api().createPost("Bearer $token", OrderInfoRequest(id, tags)).blockingAwait()
    }

    /** The feed as a later app call reads it (page 1), for the user of [token]. */
    fun feed(token: String) = api().fetchPosts("Bearer $token", 1, null, null).blockingGet().posts.orEmpty()

    fun holders(list: RecyclerView): List<BriveLinAdapter.PhotoViewHolder> =
        (0 until list.childCount).mapNotNull { list.getChildViewHolder(list.getChildAt(it)) as? BriveLinAdapter.PhotoViewHolder }

    /** The row of the post by [nickname], scrolled into view, once both its photos have loaded. */
    fun loadedRow(list: RecyclerView, nickname: String): BriveLinAdapter.PhotoViewHolder {
        AppHarness.settle { (list.adapter?.itemCount ?: 0) > 0 }
        for (position in 0 until list.adapter!!.itemCount) {
            list.scrollToPosition(position)
            AppHarness.settle(2_000) { list.findViewHolderForAdapterPosition(position) != null }
            val holder = list.findViewHolderForAdapterPosition(position) as BriveLinAdapter.PhotoViewHolder
            if (holder.photo?.clientProfile?.nickName != nickname) continue
            AppHarness.settle { holder.afterBitmap != null && holder.beforeBitmap != null }
            return holder
        }
        throw AssertionError("no post by $nickname in the list")
    }

    /**
     * Pulls the list down from its top. SwipeRefreshLayout calls its listener when the spinner's view animation
     * ends, and Robolectric runs no view animations, so the end of the pull calls the listener that the screen set.
     */
    fun pull(refresh: androidx.swiperefreshlayout.widget.SwipeRefreshLayout) {
        val listener = androidx.swiperefreshlayout.widget.SwipeRefreshLayout::class.java.getDeclaredField("mListener")
            .apply { isAccessible = true }.get(refresh) as androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
        refresh.isRefreshing = true
        listener.onRefresh()
    }

    /** Opens the row's "more" menu and returns it. */
    fun menuOf(row: BriveLinAdapter.PhotoViewHolder): android.widget.PopupMenu {
        AppHarness.click(row.binding!!.menu)
        return org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu()
    }

    fun choose(menu: android.widget.PopupMenu, item: Int, done: () -> Boolean) {
        org.robolectric.Shadows.shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(item))
        AppHarness.settle(done = done)
    }
}
