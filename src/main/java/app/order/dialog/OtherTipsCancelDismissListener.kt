/*
 * Stateless cancel listener that dismisses the dialog it is attached to when cancelled.
 */
package app.order.dialog

import android.content.DialogInterface

object OtherTipsCancelDismissListener : DialogInterface.OnCancelListener {

    override fun onCancel(dialog: DialogInterface) {
        dialog.dismiss()
     }
}
