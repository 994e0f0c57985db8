/*
 * Restores a view to full opacity only when its animation is cancelled. Start, end and repeat do
 * nothing, so an animation that finishes normally keeps its animated alpha.
 */
package app.views

import android.view.View

/** Обнуляет прозрачность при отмене анимации */
class AlphaResetOnCancelListener(private val view: View) : android.animation.Animator.AnimatorListener {
    override fun onAnimationStart(animation: android.animation.Animator) {}
    override fun onAnimationEnd(animation: android.animation.Animator) {}
    override fun onAnimationCancel(animation: android.animation.Animator) {
        view.alpha = 1f
    }
    override fun onAnimationRepeat(animation: android.animation.Animator) {}
}
