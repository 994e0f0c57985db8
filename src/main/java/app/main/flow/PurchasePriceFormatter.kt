package app.main.flow

import app.auth.model.PurchaseModel
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Consumer

class PurchasePriceFormatter(
    private val viewModel: MainViewModel,
    private val purchases: List<Pair<String, String>>
) : Consumer<List<PurchaseModel>> {

    override fun accept(list: List<PurchaseModel>) {

        list.forEach { purchase ->
            val price = purchases.find { it.first == purchase.id }?.second
            // Drop zero cents from the formatted price; a group of thousands (a digit follows) stays
            purchase.price = price?.replace(Regex("\\.00(?!\\d)"), "")
            purchase.price = purchase.price?.replace(Regex(",00(?!\\d)"), "")
        }
        // Replaces the repository's purchases with an already-completed Single of the edited list.
        viewModel.purchasesInteractor.purchaseRepository.purchases = Single.just(list)
    }

}
