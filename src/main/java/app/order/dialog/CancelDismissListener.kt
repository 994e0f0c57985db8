/*
 * Stateless cancel listener that dismisses whichever dialog it is cancelled on.
 */
package app.order.dialog

import android.content.DialogInterface

object CancelDismissListener : DialogInterface.OnCancelListener {

    override fun onCancel(dialog: DialogInterface) {
        dialog.dismiss()
     }
}
