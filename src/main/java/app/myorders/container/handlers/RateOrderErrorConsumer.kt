package app.myorders.container.handlers

import io.reactivex.rxjava3.functions.Consumer

class RateOrderErrorConsumer(private val viewModel: TipsViewModel) : Consumer<Any> {

    /**
     * Shows loading when the rework request is subscribed.
     */
    override fun accept(disposable: Any) = viewModel.showLoading()
}
