package app.views

import android.view.View
import app.clicks.ClickGuard

class DebouncedClickListener(
    private val view: View,
    private val callback: (View) -> Unit
) : View.OnClickListener {

    /**
     * The callback receives the constructor's view, not the clicked view passed to onClick.
     */
    inner class ClickAction : () -> Unit {
        override fun invoke() {
            callback(view)
        }
    }

    override fun onClick(v: View) {
        val action = ClickAction()
        // Skips clicks within 400 ms of the previous one; a negative gap (clock change) lets the click through
        if (System.currentTimeMillis() - ClickGuard.lastClickTime > 400 ||
            System.currentTimeMillis() - ClickGuard.lastClickTime < 0L
        ) {
            // The timestamp is saved before the callback runs, so clicks triggered inside it are
            // dropped.
            ClickGuard.lastClickTime = System.currentTimeMillis()
            action()
        }
    }
}
