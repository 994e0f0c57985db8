package app.mapping

import app.api.model.CategoryResponse
import app.utils.RxUtils
import io.reactivex.rxjava3.functions.Function

/**
 * Maps each category through RxUtils; a wrong input type throws ClassCastException.
 */
object PaymentMapper : Function<Any, Any> {

    override fun apply(response: Any): Any {
        return (response as List<CategoryResponse>).map { RxUtils.mapCategoryResponse(it) }
    }
}
