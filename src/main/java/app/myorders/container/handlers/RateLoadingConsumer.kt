/*
 * Shows the view model's loading state. RateOrderFunction passes it to doOnSubscribe, so loading
 * begins when the rating request is subscribed.
 */
package app.myorders.container.handlers

import io.reactivex.rxjava3.functions.Consumer
import app.ui.presentation.screens.myorders.container.MyOrdersContainerViewModel

class RateLoadingConsumer(private val viewModel: MyOrdersContainerViewModel, private val rating: Int) :
    Consumer<Any> {

    override fun accept(disposable: Any) = viewModel.showLoading()
}
