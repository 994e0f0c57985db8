/*
 * Copies the subscription verification's success value into a new SuccessResponse; nothing else
 * from the response is kept.
 */
package app.mapping

import app.api.model.VerifySubscriptionResponse
import app.auth.model.SuccessResponse
import io.reactivex.rxjava3.functions.Function

object VerifyResponseMapper : Function<VerifySubscriptionResponse, SuccessResponse> {

    override fun apply(response: VerifySubscriptionResponse): SuccessResponse {
        return response.let { SuccessResponse(it.success) }
    }
}
