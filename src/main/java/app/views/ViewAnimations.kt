package app.views

import android.animation.ValueAnimator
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
