/*
 * Stateless cancel listener that dismisses the dialog it is cancelled on, holding no state.
 */
package app.order.dialog

import android.content.DialogInterface

object ReworkDialogCancelListener : DialogInterface.OnCancelListener {

    override fun onCancel(dialog: DialogInterface) {
        dialog.dismiss()
     }
}
