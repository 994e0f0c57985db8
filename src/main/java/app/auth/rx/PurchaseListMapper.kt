/*
 * Middle step of the load chain: publishes the reviews it receives, then switches to the purchases
 * request, whose result goes on to PurchaseListConsumer.
 */
package app.auth.rx

import app.auth.rx.adapter.ReviewAdapter
import app.auth.model.PurchaseModel
import app.auth.model.ReviewModel
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

class PurchaseListMapper(private val viewModel: PurchaseViewModel) : Function<Any, Single<List<PurchaseModel>>> {
    override fun apply(o: Any): Single<List<PurchaseModel>> {
        val reviewList = o as List<ReviewModel>
        // An empty list, including the one that replaces a failed reviews request, keeps reviews
        // null, so the reviews block stays hidden.
        if (!reviewList.isEmpty()) {
            viewModel.reviews.value = ReviewAdapter(reviewList)
        }
        return viewModel.purchaseInteractor.getPurchases()
    }
}
