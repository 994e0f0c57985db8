package ui.extensions

import android.animation.ObjectAnimator
import android.content.Context
import android.util.TypedValue
import android.view.View

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

/**
 * Shows the view and fades it in from transparent; the returned animator can be cancelled.
 */
fun View.fadeIn(duration: Long = 300L): ObjectAnimator {
    show()
    return ObjectAnimator.ofFloat(this, View.ALPHA, 0f, 1f).apply {
        this.duration = duration
        start()
    }
}

fun dpToPx(context: Context, dp: Int): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics).toInt()
