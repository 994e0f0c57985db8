/*
 * Success consumer that, for any UserModel it receives, marks the user authorized in preferences
 * and exits the current screen through the router.
 */
package app.di.usecase

import app.auth.model2.UserModel
import io.reactivex.rxjava3.functions.Consumer

class SuccessConsumer<T>(private val viewModel: RegistrationViewModel): Consumer<UserModel> {
    override fun accept(user: UserModel) {
        viewModel.userInteractor.userPreferences.setAuthorized(true)
        viewModel.router.exit()
    }
}
