/*
 * Bundles the context and four tip-dialog callbacks; only onTipClicked takes a value, an Int, and
 * the other three take none.
 */
package app.order.dialog

import android.content.Context

class TipsDialogHolder(
    @JvmField
    val context: Context,
    @JvmField
    val onTipClicked: (Int) -> Unit,
    @JvmField
    val onSendTipsClicked: () -> Unit,
    @JvmField
    val onOtherTipsCountClicked: () -> Unit,
    @JvmField
    val onDismissClicked: () -> Unit
)
