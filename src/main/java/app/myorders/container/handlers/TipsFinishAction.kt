package app.myorders.container.handlers

import io.reactivex.rxjava3.functions.Action

class TipsFinishAction(private val viewModel: TipsViewModel, private val rating: Int) : Action {

    /**
     * Hides the loading shown by RateOrderSuccessConsumer on subscribe.
     */
    override fun run() = viewModel.hideLoading()

}
