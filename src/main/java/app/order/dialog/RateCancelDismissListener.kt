/*
 * Stateless cancel listener that dismisses the dialog as soon as it is cancelled.
 */
package app.order.dialog

import android.content.DialogInterface

object RateCancelDismissListener : DialogInterface.OnCancelListener {

    override fun onCancel(dialog: DialogInterface) {
        dialog.dismiss()
     }
}
