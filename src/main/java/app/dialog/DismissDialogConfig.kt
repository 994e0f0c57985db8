/*
 * Pairs a Context with the callback run when dismiss is clicked.
 */
package app.dialog

import android.content.Context

class DismissDialogConfig(val context: Context, val onDismissClicked: () -> Unit)
