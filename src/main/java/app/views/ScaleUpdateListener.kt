/*
 * Applies each animated Float value equally to the view's horizontal and vertical scale; any other
 * value type fails the cast.
 */
package app.views

import android.animation.ValueAnimator
import android.view.View

class ScaleUpdateListener(
    private val view: View
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val scaleValue = animation.animatedValue as Float
        view.scaleX = scaleValue
        view.scaleY = scaleValue
    }
}
