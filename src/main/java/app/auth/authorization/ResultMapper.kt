/*
 * Rx flatMap step that swaps a login result for the user interactor's updateUser request.
 */
package app.auth.authorization

import app.auth.model2.LoginModel
import app.auth.model2.UserModel
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

class ResultMapper(val viewModel: AuthorizationViewModel) : Function<LoginModel, SingleSource<UserModel>> {
    override fun apply(loginModel: LoginModel): SingleSource<UserModel> {
        // The login model itself is unused; the user model from updateUser is what flows
        // downstream.
        return viewModel.userInteractor.updateUser()
    }
}
