/*
 * Sends a rework request with the user's comment. It closes the comment dialog and calls
 * reworkOrder on an io thread, then observes on the main thread. Loading is shown on subscribe and
 * hidden in doFinally. Completion and errors both go to handlers that do nothing, so the only
 * visible result is the end of loading.
 */
package app.myorders.container.handlers

import com.zenvano.clean.presentation.myOrders.general.MyOrdersContainerFragment
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class ReworkOrderFunction(private val fragment: MyOrdersContainerFragment) : (Long, String) -> Unit {

    override fun invoke(orderId: Long, comment: String) {
        fragment.reworkCommentDialog?.dismiss()
        with(fragment.viewModel) {
            disposables += userInteractor.reworkOrder(orderId, comment)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(ReworkLoadingConsumer(this))
                .doFinally(ReworkFinishAction(this))
                .subscribe(ReworkNoOpAction, ReworkRateErrorIgnorer)
        }
    }
}
