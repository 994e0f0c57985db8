package app.order.dialog

import android.content.DialogInterface

/**
 * Dismisses the comment dialog on cancel, and holds no state of its own.
 */
object TipsCancelDismissListener : DialogInterface.OnCancelListener {

    override fun onCancel(dialog: DialogInterface) {
        dialog.dismiss()
     }
}
