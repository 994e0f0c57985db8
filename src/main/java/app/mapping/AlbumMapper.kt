/*
 * Casts input to UserResponse and returns RxUtils.mapUserResponse's result; other input types fail
 * the cast.
 */
package app.mapping

import app.api.model.UserResponse
import app.utils.RxUtils
import io.reactivex.rxjava3.functions.Function

object AlbumMapper : Function<Any, Any> {

    override fun apply(response: Any): Any {
        return RxUtils.mapUserResponse(response as UserResponse)
    }
}
