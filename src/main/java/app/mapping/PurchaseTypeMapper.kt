/*
 * Builds one PurchaseModel per purchase in the response, or none when purchases is null, using
 * empty strings for a missing coin count or store id.
 */
package app.mapping

import app.api.model.PurchaseResponse
import app.auth.model.PurchaseModel
import app.auth.model.PurchaseType
import io.reactivex.rxjava3.functions.Function

object PurchaseTypeMapper : Function<PurchaseResponse, List<PurchaseModel>> {

    override fun apply(response: PurchaseResponse): List<PurchaseModel> {
        return response.purchases.orEmpty().map {
            // The unnamed nulls fill the second and fifth constructor parameters; type "subscribe"
            // gives SUBSCRIBE, and null or any other text gives UNKNOWN.
            PurchaseModel(
                coinsCount = it.coinCount.orEmpty(),
                null,
                purchaseType = when (it.type) {
                    "subscribe" -> PurchaseType.SUBSCRIBE
                    "purchase" -> PurchaseType.PURCHASE
                    else -> PurchaseType.UNKNOWN
                },
                id = it.storeId.orEmpty(),
                null
            )
        }
    }
}
