/*
 * Converts order responses into OrderModel items one to one, keeping their order; nested services
 * go through RxUtils.mapCategoryResponse and the attached post through toUiModel.
 */
package app.mapping

import app.api.model.OrderResponse
import app.order.dialog.OrderModel
import app.order.dialog.OrderModel.OrderStatus.FINISHED
import app.order.dialog.OrderModel.OrderStatus.PROCESSING
import app.brivelin.model.toUiModel
import app.utils.RxUtils
import io.reactivex.rxjava3.functions.Function

object OrderListMapper : Function<List<OrderResponse>, List<OrderModel>> {

    /**
     * A missing photoBefore or services list becomes empty, photoAfter and rate pass through
     * unchanged, and a null post stays null; for example status 1 gives PROCESSING.
     */
    override fun apply(response: List<OrderResponse>): List<OrderModel> {
        // Any status other than 3 maps to PROCESSING. The order's comment becomes the model's
        // comment.
        return response.map { order ->
            OrderModel(
                id = order.id,
                photoBefore = order.photoBefore.orEmpty(),
                photoAfter = order.photoAfter,
                rate = order.rate,
                // status 3 marks a finished order
                status = if (order.status == 3) FINISHED else PROCESSING,
                comment = order.comment,
                services = order.services.orEmpty().map { RxUtils.mapCategoryResponse(it) },
                post = order.post?.toUiModel()
            )
        }
    }
}
