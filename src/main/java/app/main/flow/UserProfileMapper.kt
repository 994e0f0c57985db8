/*
 * Ignores the incoming user and replaces it with the Single from updateUser, so a fresh user
 * follows.
 */
package app.main.flow

import app.auth.model2.UserModel
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

class UserProfileMapper(private val viewModel: MainViewModel) : Function<UserModel, Single<UserModel>> {
    override fun apply(it: UserModel): Single<UserModel> {
        return viewModel.userInteractor.updateUser()
    }
}
