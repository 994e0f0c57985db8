package app.myorders.container.handlers

import com.zenvano.clean.presentation.myOrders.general.MyOrdersContainerFragment
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class RateOrderFunction(private val fragment: MyOrdersContainerFragment) : (Int) -> Unit {

    override fun invoke(rate: Int) {
        // The dialog closes even when no order is selected.
        fragment.permissionDialog?.dismiss()
        val viewModel = fragment.viewModel
        // With no selected order, no request is made.
        viewModel.selectedOrderLiveData.value?.let { order ->
            with(viewModel) {
                disposables += userInteractor.rateOrder(order.id, rate)
                    .g(t0.a.a.h.a.b_3)
                    .c(AndroidSchedulers.mainThread())
                    .doOnSubscribe(RateOrderSuccessConsumer(this, rate))
                    .a(TipsFinishAction(this, rate))
                    .subscribe(RateOrderAction(order.id, this, rate), RatingErrorIgnorer)
            }
        }
    }
}
