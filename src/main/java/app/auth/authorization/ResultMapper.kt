package app.auth.authorization

import app.auth.model2.LoginModel
import io.reactivex.rxjava3.functions.Function

class ResultMapper(val viewModel: AuthorizationViewModel) : Function<LoginModel, Any> {
    /**
     * The login result is not read; the mapped value is whatever updateUser returns.
     */
    override fun apply(loginModel: LoginModel): Any {
        return viewModel.userInteractor.updateUser()
    }
}
