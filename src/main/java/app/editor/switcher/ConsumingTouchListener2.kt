package app.editor.switcher

import android.view.MotionEvent
import android.view.View

/**
 * Consume all touch events, preventing them from being passed down.
 */
object ConsumingTouchListener2 : View.OnTouchListener {
    /**
     * Same behavior; this instance is installed when the view is created.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        return true
    }
}
