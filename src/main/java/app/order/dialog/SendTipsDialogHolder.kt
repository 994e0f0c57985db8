package app.order.dialog

import android.content.Context

/**
 * onSendTipsClicked receives the parsed tip, which is always greater than zero.
 */
class SendTipsDialogHolder(
    val context: Context,
    val onSendTipsClicked: (Int) -> Unit,
    val onDismissClicked: () -> Unit
)
