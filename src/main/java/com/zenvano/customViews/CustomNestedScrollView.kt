/*
 * NestedScrollView whose touch scrolling can be switched off at runtime; while it is disabled, the
 * view neither intercepts nor handles touches, so gestures go to the child views.
 */
package com.zenvano.customViews

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView

class CustomNestedScrollView(context: Context, attrs: AttributeSet) : NestedScrollView(context, attrs) {

    private var scrollingEnabled = true

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return if (scrollingEnabled) {
            super.onInterceptTouchEvent(ev)
        } else {
            // Not intercepting leaves the gesture with whichever child received it.
            false
        }
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return if (scrollingEnabled) {
            super.onTouchEvent(ev)
        } else {
            // The event is not consumed, so no drag scroll starts.
            false
        }
    }

    fun setEnableScrolling(enabled: Boolean) {
        scrollingEnabled = enabled
    }
}
