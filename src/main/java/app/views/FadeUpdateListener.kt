package app.views

import android.animation.ValueAnimator
import android.view.View

/**
 * Sets the view's alpha from the animated Float value.
 */
class FadeUpdateListener(
    private val view: View
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        view.alpha = animation.animatedValue as Float
    }
}
