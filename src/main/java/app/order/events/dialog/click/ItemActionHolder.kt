/*
 * Keeps a context, a payload and the action to apply to that payload.
 */
package app.order.events.dialog.click

import android.content.Context

class ItemActionHolder<T, K> (
    val context: Context,
    val payload: T,
    val action: (T) -> K
)
