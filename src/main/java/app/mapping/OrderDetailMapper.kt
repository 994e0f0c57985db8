package app.mapping

import app.api.model.LoginResponse
import app.utils.RxUtils
import io.reactivex.rxjava3.functions.Function

/**
 * Delegates to toUiModel; the input must be a LoginResponse.
 */
object OrderDetailMapper : Function<Any, Any> {

    override fun apply(response: Any): Any {
        return (response as LoginResponse).toUiModel()
    }
}
