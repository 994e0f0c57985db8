package app.editor.switcher

import android.view.MotionEvent
import android.view.View

/**
 * Consume all touch events, preventing them from being passed down.
 */
object ConsumingTouchListener : View.OnTouchListener {
    /**
     * Returning true marks every event handled, so the view's click listener never fires.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        return true
    }
}
