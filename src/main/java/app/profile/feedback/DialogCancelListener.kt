/*
 * Dismisses the dialog passed to it whenever that dialog is cancelled.
 */
package app.profile.feedback

import android.content.DialogInterface

object DialogCancelListener : DialogInterface.OnCancelListener {
		override fun onCancel(dialog: DialogInterface) {
				dialog.dismiss()
		}
}
