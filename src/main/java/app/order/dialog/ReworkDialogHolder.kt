/*
 * Carries the order id, context and callbacks for the rework dialog; ReworkSubmitListener calls
 * onReworkClicked with that id and the typed text.
 */
package app.order.dialog

import android.content.Context

class ReworkDialogHolder(
    @JvmField
    val context: Context,
    @JvmField
    val orderId: Long,
    @JvmField
    val onReworkClicked: (Long, String) -> Unit,
    @JvmField
    val onDismissClicked: () -> Unit
)
