package app.clicks

import android.view.View
import app.views.DebouncedClickListener

/**
 * Clicks within 400 ms of the previous one (ClickGuard) are dropped.
 */
fun View.setOnDebounceClickListener(callback: (View) -> Unit) {
    setOnClickListener(DebouncedClickListener(this, callback))
}
