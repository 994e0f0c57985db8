/*
 * Stateless cancel listener; cancelling the dialog it is set on dismisses that dialog.
 */
package app.order.dialog

import android.content.DialogInterface

object ReworkCancelDismissListener : DialogInterface.OnCancelListener {

    override fun onCancel(dialog: DialogInterface) {
        dialog.dismiss()
     }
}
