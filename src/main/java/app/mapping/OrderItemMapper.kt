package app.mapping

import app.api.model.ServiceResponse
import app.editor.model.ServiceModel
import io.reactivex.rxjava3.functions.Function

/**
 * Converts service responses to ServiceModel, one for one and in the same order.
 */
object OrderItemMapper : Function<Any, Any> {

    override fun apply(response: Any): Any {
        return (response as List<ServiceResponse>)
            .map { service ->
                ServiceModel(
                    id = service.id,
                    name = service.name,
                    categoryId = service.categoryId,
                    price = service.price,
                    isShowSlider = service.isShowSlider,
                    subServices = service.subServices.map {
                        // Sub-services keep only id and name; any other fields are dropped.
                        ServiceModel.SubService(
                            id = it.id,
                            name = it.name
                        )
                    }
                )
            }
    }
}
