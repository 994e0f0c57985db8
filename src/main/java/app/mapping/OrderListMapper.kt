package app.mapping

import app.api.model.OrderResponse
import app.order.dialog.OrderModel
import app.order.dialog.OrderModel.Status.FINISHED
import app.order.dialog.OrderModel.Status.PROCESSING
import app.brivelin.model.toUiModel
import app.utils.RxUtils
import io.reactivex.rxjava3.functions.Function

/**
 * Converts order responses to OrderModel, one for one.
 */
object OrderListMapper : Function<Any, Any> {

    override fun apply(response: Any): Any {
        // Any status other than 3 maps to PROCESSING. The order's comment becomes the model's
        // type.
        return (response as List<OrderResponse>).map { order ->
            OrderModel(
                id = order.id,
                photoBefore = order.photoBefore,
                photoAfter = order.photoAfter,
                rate = order.rate,
                // status 3 marks a finished order
                status = if (order.status == 3) FINISHED else PROCESSING,
                type = order.comment,
                services = order.services.map { RxUtils.mapCategoryResponse(it) },
                post = order.post?.toUiModel()
            )
        }
    }
}
