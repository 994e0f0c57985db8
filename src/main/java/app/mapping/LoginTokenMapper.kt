/*
 * Stateless mapper for Single.map that turns a LoginResponse into a LoginModel via toUiModel.
 */
package app.mapping

import app.api.model.LoginResponse
import app.auth.model2.LoginModel
import io.reactivex.rxjava3.functions.Function

object LoginTokenMapper : Function<LoginResponse, LoginModel> {
    override fun apply(t: LoginResponse) = t.toUiModel()
}
