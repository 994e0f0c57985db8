/*
 * Pairs a dialog type with its parameters and a callback that consumes those parameters.
 */
package app.order.events.dialog

data class DialogAction<T, R> (
    val dialogType: DialogType,
    val params: T,
    val callback: (T) -> R
)
