package app.views

import android.animation.ValueAnimator
import android.content.Context
import android.util.TypedValue
import android.view.View

/**
 * Scales the view back in (0 → 1.1 → 1 in 600 ms), the reverse of the 1 → 1.1 → 0 hide.
 */
fun View.showWithScaleAnimation() {
    ValueAnimator.ofFloat(0f, 1.1f, 1f).apply {
        duration = 600L
        addUpdateListener(ScaleSyncUpdateListener(this@showWithScaleAnimation))
        start()
    }
}

/**
 * Fades the view in from transparent; alpha ends at 1 even when the animation is cut short.
 */
fun View.showWithFadeAnimation(duration: Int) {
    ValueAnimator.ofFloat(0f, 1f).apply {
        this.duration = duration.toLong()
        addUpdateListener(FadeUpdateListener(this@showWithFadeAnimation))
        addListener(AlphaResetOnEndListener(this@showWithFadeAnimation))
        start()
    }
}

fun Context.dpToPx(dp: Int): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), resources.displayMetrics)
