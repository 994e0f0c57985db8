/*
 * Splits the loaded purchases by type into one-time and subscription adapters. When the screen was
 * opened to buy, it also selects one subscription right away.
 */
package app.auth.rx

import app.auth.rx.adapter.PurchaseAdapter
import app.auth.model.PurchaseModel
import app.auth.model.PurchaseType
import io.reactivex.rxjava3.functions.Consumer

internal class PurchaseListConsumer(private val viewModel: PurchaseViewModel) :
    Consumer<Any> {
    override fun accept(o: Any) {
        val purchaseList = o as List<PurchaseModel>
        // Items of any other purchase type land in neither list.
        val oneTimePurchaseList = purchaseList.filter { it!!.purchaseType == PurchaseType.PURCHASE }
        val subscriptionList = purchaseList.filter { it!!.purchaseType == PurchaseType.SUBSCRIBE }

        viewModel.oneTimePurchases.value = PurchaseAdapter(oneTimePurchaseList, viewModel)
        viewModel.subscriptions.value = PurchaseAdapter(subscriptionList, viewModel)

        if (viewModel.navigateWithPurchase) {
            // Selecting it sets purchaseResult, whose observer starts the purchase. If no
            // subscription has this id, nothing happens.
            subscriptionList.firstOrNull { it!!.id == "com.zenvano.subscribe.500wp" }?.also { purchase ->
                viewModel.onPurchaseSelected(purchase)
            }
        }
    }
}
