package app.clicks

import android.view.View
import app.views.DebouncedClickListener

/**
 * Sets a click listener that drops clicks within 400 ms of the previous debounced click (the
 * throttle is shared through ClickGuard).
 */
fun View.setOnDebounceClickListener(callback: () -> Unit) {
    setOnClickListener(DebouncedClickListener(this) { callback() })
}
