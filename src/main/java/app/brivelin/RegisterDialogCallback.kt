package app.brivelin

import app.navigation.Screens

class RegisterDialogCallback(
    private val owner: RetouchViewModel
) : (String) -> Unit {
    /**
     * Always dismisses first. Only the "REGISTER" answer calls router.newRootChain.
     */
    override fun invoke(it: String) {
        owner.run {
            dialogInteractor.dismiss()
            if (it == "REGISTER")
                router.newRootChain(Screens.profileScreen, Screens.registrationScreen)
        }
    }
}
