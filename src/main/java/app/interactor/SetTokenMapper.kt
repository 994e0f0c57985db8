/*
 * RxJava mapping step that stores the login token through setAccessToken, leaves the authorized
 * flag untouched and passes the model on.
 */
package app.interactor

import app.auth.model2.LoginModel
import io.reactivex.rxjava3.functions.Function

class SetTokenMapper(private val userInteractor: UserInteractor): Function<LoginModel, LoginModel> {
    override fun apply(t: LoginModel): LoginModel {
        userInteractor.setAccessToken(t.token)
        return t
    }

}
