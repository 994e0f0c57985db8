/*
 * On each animation frame, stores the animated Float as the left button value (index 1) or the
 * right one. It then recomputes the button rectangles from the view height and redraws.
 */
package app.tabanim

import android.animation.ValueAnimator
import com.zenvano.customViews.floatingTabView.FloatingTabView

class TabHeightListener(
    private val tabView: FloatingTabView,
    private val index: Int
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        if (index == 1) tabView.buttonLeft = animator.animatedValue as Float
        else tabView.buttonRight = animator.animatedValue as Float

        FloatingTabView.applyButtonRectSize(tabView, tabView.height)
        tabView.invalidate()
    }
}
