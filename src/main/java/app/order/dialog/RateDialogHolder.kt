/*
 * Bundles the context, a rating callback taking an Int score, and a dismiss callback.
 */
package app.order.dialog

import android.content.Context

class RateDialogHolder(
    @JvmField
    val context: Context,
    @JvmField
    val onRateClicked: (Int) -> Unit,
    @JvmField
    val onDismissClicked: () -> Unit
)
