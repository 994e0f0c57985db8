package app.order.dialog

import android.content.Context

/**
 * Unlike ReworkDialogHolder, onReworkClicked gets only the order id, with no text.
 */
class ReworkCallbackDialogHolder(
    val context: Context,
    val orderId: Long,
    val onReworkClicked: (Long) -> Unit,
    val onDismissClicked: () -> Unit
)
