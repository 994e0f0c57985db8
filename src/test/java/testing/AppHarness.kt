package testing

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.brivelin.BriveLinFragment
import app.reactive.RxUtils
import backend.BackendServer
import com.squareup.picasso.PicassoProvider
import com.zenvano.R
import com.zenvano.clean.presentation.mainActivity.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File
import java.time.Duration

/**
 * Runs the app as the host would: MainActivity from the manifest (with the manifest's App) against the backend
 * stand-in on the port that the app's base_url setting names.
 */
object AppHarness {

    var server: BackendServer? = null

    /**
     * Starts the backend stand-in. Tests take a free port (several runs may share this machine) and point the
     * app's Retrofit at it; the start command takes the port that the app's base_url setting names.
     */
    fun startBackend(port: Int = 0): BackendServer = BackendServer.start(port).also {
        server = it
        if (port == 0) RxUtils.baseUrl = it.baseUrl()
    }

    fun stopBackend() {
        server?.stop()
        server = null
    }

    /** A device has an android_id, which the app logs in with; Robolectric's has none until it is set. */
    fun launch(): ActivityController<MainActivity> {
        val resolver = RuntimeEnvironment.getApplication().contentResolver
        if (Settings.Secure.getString(resolver, Settings.Secure.ANDROID_ID) == null) {
            Settings.Secure.putString(resolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60708")
        }
        // Android creates the manifest's content providers at process start; Robolectric leaves that to the host.
        Robolectric.setupContentProvider(PicassoProvider::class.java, "com.zenvano.com.squareup.picasso")
        return Robolectric.buildActivity(MainActivity::class.java).setup()
    }

    /** The app's "userPreferences" file. */
    fun preferences(): SharedPreferences =
        RuntimeEnvironment.getApplication().getSharedPreferences("userPreferences", Context.MODE_PRIVATE)

    /**
     * A later launch, as after a first one: the FCM token is stored (the splash logs in at once) and the
     * free-offer counter stays above 0 after MainViewModel counts it down, so no offer opens. Ends on the feed.
     */
    fun launchAgain(freeOfferCounter: Int = 3): MainActivity {
        preferences().edit().putString("fcmToken", "token-of-the-first-launch")
            .putInt("freeOfferCounter", freeOfferCounter).commit()
        val activity = launch().get()
        check(settle { screen(activity) is BriveLinFragment }) { "the feed did not open: " + screen(activity) }
        return activity
    }

    /** Waits for a screen of type [T] and returns it. */
    inline fun <reified T : Fragment> settleOn(activity: MainActivity, maxMs: Long = 10_000): T {
        settle(maxMs) { screen(activity) is T }
        return screen(activity) as? T ?: throw AssertionError("expected ${T::class.simpleName}, on " + screen(activity))
    }

    /** The feed greets a guest with the sign-up dialog, over the whole screen: "OK" closes it. */
    fun closeSignUpDialog(activity: MainActivity) =
        click(activity.dialogView!!.findViewById(R.id.dialogRegisterOkBtn)) { activity.dialogView?.parent == null }

    /** Answers the app's last permission request as a user who refuses everything it asked for. */
    fun refuseRequestedPermissions(activity: Activity) {
        val request = shadowOf(activity).lastRequestedPermission
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
    }

    /** Clicks [view] as a user would and lets the app react. */
    fun click(view: View, maxMs: Long = 1_000, done: () -> Boolean = { false }) {
        check(view.performClick()) { "not clickable: $view" }
        settle(maxMs, done)
    }

    /**
     * A finger's [action] at ([x], [y]) inside [view], sent through the window that shows it (its root view), as a
     * touch arrives; [downTime] ties the events of one gesture together.
     */
    fun touch(view: View, action: Int, x: Float, y: Float = view.height / 2f, downTime: Long = SystemClock.uptimeMillis()) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, at[0] + x, at[1] + y, 0)
        view.rootView.dispatchTouchEvent(event)
        event.recycle()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** A finger's tap at ([x], [y]) inside [view] (its middle unless given), through the window. */
    fun tap(view: View, x: Float = view.width / 2f, y: Float = view.height / 2f) {
        val down = SystemClock.uptimeMillis()
        touch(view, MotionEvent.ACTION_DOWN, x, y, down)
        touch(view, MotionEvent.ACTION_UP, x, y, down)
    }

    /** A finger put down at [fromX] inside [view], moved to [toX] and lifted, through the window. */
    fun drag(view: View, fromX: Float, toX: Float, y: Float = view.height / 2f) {
        val down = SystemClock.uptimeMillis()
        touch(view, MotionEvent.ACTION_DOWN, fromX, y, down)
        touch(view, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, y, down)
        touch(view, MotionEvent.ACTION_MOVE, toX, y, down)
        touch(view, MotionEvent.ACTION_UP, toX, y, down)
    }

    /** Lets the main looper and the app's background work run until [done] holds or [maxMs] of real time pass. */
    fun settle(maxMs: Long = 10_000, done: () -> Boolean = { false }): Boolean {
        val end = System.currentTimeMillis() + maxMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return true
            Thread.sleep(20)
        }
        return done()
    }

    fun screen(activity: MainActivity): Fragment? =
        activity.supportFragmentManager.findFragmentById(R.id.activityMainFragmentContainer)

    /** The texts of the shown text views under [view], in layout order. */
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun savePicture(view: View, file: File): File {
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
