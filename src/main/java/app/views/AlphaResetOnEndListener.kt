/*
 * Restores full opacity when an animation ends. Android also calls onAnimationEnd after a cancel,
 * so a cancelled animation resets the alpha too; the other callbacks do nothing.
 */
package app.views

import android.view.View

/** Возвращает прозрачность к единице после завершения */
class AlphaResetOnEndListener(private val view: View) : android.animation.Animator.AnimatorListener {
    override fun onAnimationStart(animation: android.animation.Animator) {}
    override fun onAnimationEnd(animation: android.animation.Animator) {
        view.alpha = 1f
    }
    override fun onAnimationCancel(animation: android.animation.Animator) {}
    override fun onAnimationRepeat(animation: android.animation.Animator) {}
}
