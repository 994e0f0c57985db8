/*
 * flatMap function that ignores its Unit input and returns the interactor's updateUser Single, so
 * a user refresh follows a completed login step.
 */
package app.di.usecase

import app.auth.model2.UserModel
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

class UserFetchFunction <T, R>(private val viewModel: RegistrationViewModel): Function<Unit, SingleSource<UserModel>> {
    override fun apply(t: Unit): SingleSource<UserModel> {
        return viewModel.userInteractor.updateUser()
    }
}
