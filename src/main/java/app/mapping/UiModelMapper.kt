/*
 * Maps a registration response to a RegistrationResultModel carrying its token.
 */
package app.mapping

import app.api.model.RegistrationResponse
import app.auth.registration.RegistrationResultModel
import io.reactivex.rxjava3.functions.Function

object UiModelMapper : Function<RegistrationResponse, RegistrationResultModel> {
    /**
     * A null token makes !! throw, and inside map that becomes onError.
     */
    override fun apply(t: RegistrationResponse): RegistrationResultModel = RegistrationResultModel(t.token!!)
}
