/*
 * Closes the dialog for any action; only the string REGISTER then replaces the navigation chain
 * with the profile and registration screens.
 */
package app.brivelin

import app.navigation.Screens

class RegisterActionHandler(private val viewModel: RetouchViewModel) : (String) -> Unit {

    override fun invoke(action: String) {
        with(viewModel) {
            dialogInteractor.dismiss()
            if (action == "REGISTER") {
                router.newRootChain(Screens.profileScreen, Screens.registrationScreen)
            }
        }
    }
}
