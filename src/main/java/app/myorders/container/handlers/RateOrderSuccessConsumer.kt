package app.myorders.container.handlers

import io.reactivex.rxjava3.functions.Consumer

class RateOrderSuccessConsumer(private val viewModel: TipsViewModel, private val rating: Int) :
    Consumer<Any> {

    /**
     * Shows loading when the rate request is subscribed.
     */
    override fun accept(disposable: Any) = viewModel.showLoading()
}
