/*
 * RxJava mapping step that saves the registration token through the user interactor's preferences
 * and emits Unit.
 */
package app.interactor

import app.auth.registration.RegistrationResultModel
import io.reactivex.rxjava3.functions.Function

class SaveUserIdMapper(private val userInteractor: UserInteractor): Function<RegistrationResultModel, Unit> {
    override fun apply(t: RegistrationResultModel) {
        userInteractor.userPreferences.saveToken(t.token)
    }
}
