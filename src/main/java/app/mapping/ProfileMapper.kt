package app.mapping

import app.api.model.VerifySubscriptionResponse
import app.auth.model.SuccessResponse
import io.reactivex.rxjava3.functions.Function

/**
 * Keeps only the success flag from the verification response.
 */
object ProfileMapper : Function<Any, Any> {

    override fun apply(response: Any): Any {
        return (response as VerifySubscriptionResponse).let { SuccessResponse(it.success) }
    }
}
