package app.order.events.dialog

/**
 * Pairs a dialog kind with a parameter and an action that takes that parameter.
 */
data class Dialog<T, R> (
    val dialogType: DialogType,
    val param: T,
    val action: (T) -> R
)
