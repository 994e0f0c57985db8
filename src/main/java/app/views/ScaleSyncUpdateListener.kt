/*
 * Copies a ValueAnimator's value to both scale axes. The animator must emit Float values, for
 * example from ofFloat, or the cast throws.
 */
package app.views

import android.animation.ValueAnimator
import android.view.View

/**
 * Задаёт одинаковые scaleX и scaleY из значения анимации.
 */
class ScaleSyncUpdateListener(
    private val view: View
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: android.animation.ValueAnimator) {
        val value = animation.animatedValue as Float
        view.scaleX = value
        view.scaleY = value
    }
}
