/*
 * Singleton cancel listener that dismisses whichever dialog reports being cancelled.
 */
package app.dialog

import android.content.DialogInterface

object DismissOnCancelListener : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface) {
        dialog.dismiss()
    }
}
