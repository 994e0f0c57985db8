/*
 * Handles the register dialog's result: it always dismisses the dialog and, only for "REGISTER",
 * restarts navigation at profile followed by registration.
 */
package app.hashtag.ui.action

import app.navigation.Screens

class RegisterDialogCallback constructor(private val viewModel: BriveLinSearchViewModel) :
		(String) -> Unit {
		override fun invoke(action: String) {
				viewModel.dialogInteractor.dismiss()
				if (action == "REGISTER") {
						viewModel.router.newRootChain(Screens.profileScreen, Screens.registrationScreen)
				}
		}
}
