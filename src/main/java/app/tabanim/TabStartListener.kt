/*
 * Sets a FloatingTabView's showing flag when its tab animation starts: left for index 1 and right
 * for any other index. TabEndListener clears the same flag, so with both attached the flag stays
 * true while the animation runs.
 */
package app.tabanim

import android.animation.Animator
import com.zenvano.customViews.floatingTabView.FloatingTabView

class TabStartListener(
    private val tabView: FloatingTabView,
    private val index: Int
) : Animator.AnimatorListener {

    override fun onAnimationStart(animator: Animator) {
        if (index == 1) {
            tabView.tabState.showingLeft = true
        } else {
            tabView.tabState.showingRight = true
        }
    }

    override fun onAnimationEnd(animator: Animator) {}

    override fun onAnimationCancel(animator: Animator) {}

    override fun onAnimationRepeat(animator: Animator) {}
}
