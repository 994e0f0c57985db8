package app.order.dialog

import android.content.Context

/**
 * onTipClicked takes an Int tip; the other callbacks take no arguments.
 */
class TipsDialogHolder(
    val context: Context,
    val onTipClicked: (Int) -> Unit,
    val onSendTipsClicked: () -> Unit,
    val onOtherTipsCountClicked: () -> Unit,
    val onDismissClicked: () -> Unit
)
