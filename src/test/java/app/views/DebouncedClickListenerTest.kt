/*
 * Checks that every DebouncedClickListener shares one throttle through ClickGuard.lastClickTime:
 * after one click, all listeners ignore clicks for 400 ms. The callback receives the view given at
 * construction, not the view that was clicked.
 */
package app.views

import android.view.View
import org.robolectric.RuntimeEnvironment
import app.clicks.ClickGuard
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DebouncedClickListenerTest {
    @Test
    fun oneClickThrottlesEveryListenerFor400Ms() {
        val view = View(RuntimeEnvironment.getApplication())
        val seen = mutableListOf<View>()
        // With the last click at 0, the first click falls outside the window.
        ClickGuard.lastClickTime = 0L
        val first = DebouncedClickListener(view) { seen.add(it) }
        val second = DebouncedClickListener(view) { seen.add(it) }
        first.onClick(View(RuntimeEnvironment.getApplication()))
        second.onClick(view)
        // The first listener's callback got its own view; the second listener's click, made at
        // once, was dropped.
        assertEquals(listOf(view), seen)
        // 401 ms ago lies just past the window, so this click goes through.
        ClickGuard.lastClickTime = System.currentTimeMillis() - 401
        second.onClick(view)
        assertEquals(2, seen.size)
    }
}
