/*
 * Handles a chosen rating. It closes the rate dialog and calls rateOrder for the selected order on
 * an io thread. Results arrive on the main thread, loading is shown on subscribe, and it is hidden
 * in doFinally after success or error. Success goes to RateOrderAction.
 */
package app.myorders.container.handlers

import com.zenvano.clean.presentation.myOrders.general.MyOrdersContainerFragment
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class RateOrderFunction(private val fragment: MyOrdersContainerFragment) : (Int) -> Unit {

    override fun invoke(rate: Int) {
        fragment.rateDialog?.dismiss()
        val viewModel = fragment.viewModel
        // If no order is selected, no request is sent, although the dialog has already been
        // dismissed.
        viewModel.selectedOrderLiveData.value?.let { order ->
            with(viewModel) {
                disposables += userInteractor.rateOrder(order.id, rate)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(RateLoadingConsumer(this, rate))
                    .doFinally(RateFinishAction(this, rate))
                    .subscribe(RateOrderAction(order.id, this, rate), ErrorConsumer(this))
            }
        }
    }
}
