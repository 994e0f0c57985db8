package app.order.dialog

import android.content.Context

/**
 * orderId is a Long, while OrderModel.id is an Int.
 */
class ReworkDialogHolder(
    val context: Context,
    val orderId: Long,
    val onReworkClicked: (Long, String) -> Unit,
    val onDismissClicked: () -> Unit
)
