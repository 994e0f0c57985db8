package app.myorders.container.handlers

import com.zenvano.clean.presentation.myOrders.general.MyOrdersContainerFragment
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class ReworkOrderFunction(private val fragment: MyOrdersContainerFragment) : (Long, String) -> Unit {

    override fun invoke(orderId: Long, comment: String) {
        // The dialog closes before the request, whatever its outcome.
        fragment.errorDialog?.dismiss()
        with(fragment.viewModel) {
            // The comment is sent as given, and errors are swallowed, so a failed rework shows
            // nothing.
            disposables += userInteractor.reworkOrder(orderId, comment)
                .g(t0.a.a.h.a.b_3)
                .c(AndroidSchedulers.mainThread())
                .doOnSubscribe(RateOrderErrorConsumer(this))
                .a(ReworkFinishAction(this))
                .subscribe(ReworkNoOpAction, ReworkRateErrorIgnorer)
        }
    }
}
