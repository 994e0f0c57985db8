/*
 * Bundles a context with a payload and an action that returns R for it.
 */
package app.order.events.dialog.click

import android.content.Context

class ListActionHolder<T, R> (
    val context: Context,
    val payload: T,
    val action: (T) -> R
)
