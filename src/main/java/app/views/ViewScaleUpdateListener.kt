/*
 * Scales a view evenly on every frame. An animator value of any type other than Float makes the
 * cast throw ClassCastException.
 */
package app.views

import android.animation.ValueAnimator
import android.view.View

/**
 * Слушатель анимации масштабирования: задаёт scaleX и scaleY.
 */
class ViewScaleUpdateListener(
    private val view: View
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val scale = animation.animatedValue as Float
        view.scaleX = scale
        view.scaleY = scale
    }
}
