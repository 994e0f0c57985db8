/*
 * RxJava mapping step for a successful login. It sets the authorized flag, stores the token under
 * the preferences key token, and passes the model on.
 */
package app.interactor

import app.auth.model2.LoginModel
import io.reactivex.rxjava3.functions.Function

class SetAuthorizedMapper(private val userInteractor: UserInteractor): Function<LoginModel, LoginModel> {
    override fun apply(t: LoginModel): LoginModel {
        userInteractor.userPreferences.setAuthorized(true)
        userInteractor.setAccessToken(t.token)
        return t
    }

}
