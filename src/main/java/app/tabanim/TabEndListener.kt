/*
 * Clears a FloatingTabView's showing flag when its tab animation ends: index 1 means the left flag
 * and any other index means the right one. TabStartListener sets the same flags at the start, so
 * the two work as a pair.
 */
package app.tabanim

import android.animation.Animator
import com.zenvano.customViews.floatingTabView.FloatingTabView

class TabEndListener(
    private val tabView: FloatingTabView,
    private val index: Int
) : Animator.AnimatorListener {

    override fun onAnimationStart(animator: Animator) {}

    override fun onAnimationEnd(animator: Animator) {
        if (index == 1) {
            tabView.tabState.showingLeft = false
        } else {
            tabView.tabState.showingRight = false
        }
    }

    override fun onAnimationCancel(animator: Animator) {}

    override fun onAnimationRepeat(animator: Animator) {}
}
