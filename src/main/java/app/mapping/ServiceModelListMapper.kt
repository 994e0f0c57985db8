/*
 * Converts service responses into ServiceModel items, one per input in the same order, with null
 * names as empty strings and id, category, price and slider flag copied unchanged.
 */
package app.mapping

import app.api.model.ServiceResponse
import app.editor.model.ServiceModel
import io.reactivex.rxjava3.functions.Function

object ServiceModelListMapper : Function<List<ServiceResponse>, List<ServiceModel>> {

    override fun apply(response: List<ServiceResponse>): List<ServiceModel> {
        return response
            .map { service ->
                ServiceModel(
                    id = service.id,
                    name = service.name.orEmpty(),
                    categoryId = service.categoryId,
                    price = service.price,
                    isShowSlider = service.isShowSlider,
                    subServices = service.subServices.orEmpty().mapTo(mutableListOf()) {
                        // Sub-services go into a new mutable list, which is empty when the
                        // response has none.
                        ServiceModel.SubService(
                            id = it.id,
                            name = it.name.orEmpty()
                        )
                    }
                )
            }
    }
}
