/*
 * Loads price pairs for one product type from the activity's billing service, marks that type as
 * loaded and adds the pairs to the view model's purchases. Once both inapp and subs are marked, it
 * fetches the purchase list and hands it to PurchasePriceFormatter. A null result, billing service
 * or view model ends the call with nothing recorded.
 */
package app.main.flow

import com.zenvano.clean.presentation.mainActivity.MainActivity
import app.reactive.addTo
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class PurchasePriceLoader(
    private val purchaseIds: List<String>,
    private val activity: MainActivity,
    private val type: String
) {
        suspend operator fun invoke() {
            val purchases = activity.billingService?.getPurchases(purchaseIds, type) ?: return
            val viewModel = activity.viewModel ?: return

            // Any other type still adds its pairs but sets no flag.
            when (type) {
                "subs" -> viewModel.subsPurchased = true
                "inapp" -> viewModel.inAppPurchased = true
            }

            viewModel.purchases.addAll(purchases)

            // Prices are applied only after both purchase types have been loaded
            if (viewModel.inAppPurchased && viewModel.subsPurchased) {
                with(viewModel) {
                    viewModel.purchasesInteractor
                        .getPurchases()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            PurchasePriceFormatter(viewModel, viewModel.purchases),
                            ErrorMessageConsumer(viewModel)
                        )
                        .addTo(viewModel.disposables)
                }
            }
    }
}
