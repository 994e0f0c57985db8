/*
 * Shows the container view model's loading state when an Rx chain is subscribed; the Disposable it
 * receives is not used.
 */
package app.myorders.container.handlers

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import app.ui.presentation.screens.myorders.container.MyOrdersContainerViewModel

class DeleteLoadingConsumer(private val viewModel: MyOrdersContainerViewModel) : Consumer<Disposable> {
    override fun accept(t: Disposable) {
        viewModel.showLoading()
    }
}
