/*
 * Keeps a context, a payload and the action that ListItemClickListener applies to it.
 */
package app.order.events.dialog.click

import android.content.Context

class ListItemActionHolder<T, K> (
    val context: Context,
    val payload: T,
    val action: (T) -> K
)
