package app.order.dialog

import android.content.Context

/**
 * onRateClicked receives the whole-number rating, truncated from the rating bar.
 */
class RateDialogHolder(
    val context: Context,
    val onRateClicked: (Int) -> Unit,
    val onDismissClicked: () -> Unit
)
