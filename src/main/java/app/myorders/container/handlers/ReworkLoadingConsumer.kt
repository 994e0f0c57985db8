/*
 * Shows the view model's loading. ReworkOrderFunction passes it to doOnSubscribe, so loading
 * starts with the request.
 */
package app.myorders.container.handlers

import io.reactivex.rxjava3.functions.Consumer
import app.ui.presentation.screens.myorders.container.MyOrdersContainerViewModel

class ReworkLoadingConsumer(private val viewModel: MyOrdersContainerViewModel) : Consumer<Any> {

    override fun accept(disposable: Any) = viewModel.showLoading()
}
