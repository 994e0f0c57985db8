/*
 * Bundles the context, a callback that OtherTipsClickListener calls with a positive tip amount,
 * and a dismiss callback.
 */
package app.order.dialog

import android.content.Context

class SendTipsDialogHolder(
    @JvmField
    val context: Context,
    @JvmField
    val onSendTipsClicked: (Int) -> Unit,
    @JvmField
    val onDismissClicked: () -> Unit
)
