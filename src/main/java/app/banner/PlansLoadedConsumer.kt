/*
 * Handles the loaded purchase list. Only subscriptions are kept, the two plans are published by
 * id, and every subscription is appended to plans for later lookup.
 */
package app.banner

import app.auth.model.PurchaseModel
import app.auth.model.PurchaseType
import io.reactivex.rxjava3.functions.Consumer

class PlansLoadedConsumer(private val viewModel: BannerViewModel) :
    Consumer<List<PurchaseModel>> {
    override fun accept(purchases: List<PurchaseModel>) {
        // Purchases of any other type are dropped, so they are never shown or selected.
        val subscriptions = purchases.filter { it.purchaseType == PurchaseType.SUBSCRIBE }
        val plan500 = subscriptions.firstOrNull {
            it.id == "com.zenvano.subscribe.500"
        }
        if (plan500 != null) {
            viewModel.plan500.value = plan500
        }
        val plan500Wp = subscriptions.firstOrNull {
            it.id == "com.zenvano.subscribe.500wp"
        }
        if (plan500Wp != null) {
            viewModel.plan500Wp.value = plan500Wp
        }
        // Appends to the list rather than replacing it.
        viewModel.plans.addAll(subscriptions)
    }
}
