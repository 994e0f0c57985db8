/*
 * Turns a verify response into a user reload: success calls updateUser, otherwise the chain fails
 * with a Throwable whose message ErrorMessageConsumer can show.
 */
package app.main.flow

import app.auth.model.SuccessResponse
import app.auth.model2.UserModel
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

class VerifyMapper(private val viewModel: MainViewModel) : Function<SuccessResponse, Single<UserModel>> {
    override fun apply(it: SuccessResponse): Single<UserModel> {
        return if (it.success) viewModel.userInteractor.updateUser()
        else Single.error(Throwable("Verify is invalid"))
    }
}
