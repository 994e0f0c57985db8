/*
 * Closes the profile fragment's current dialog, and does nothing when no dialog is set.
 */
package app.error

import com.zenvano.clean.presentation.profile.general.ProfileFragment

class DismissDialogAction constructor(
		private val fragment: ProfileFragment
) : () -> Unit {
		override fun invoke() {
				fragment.dialog?.dismiss()
		}
}
