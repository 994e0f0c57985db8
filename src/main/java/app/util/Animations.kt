package app.util

import android.view.View

/**
 * Draws attention to the view: it grows back from 80% to its full size.
 */
fun animateView(view: View, duration: Long = 300L) {
    view.scaleX = 0.8f
    view.scaleY = 0.8f
    view.animate().scaleX(1f).scaleY(1f).setDuration(duration).start()
}
