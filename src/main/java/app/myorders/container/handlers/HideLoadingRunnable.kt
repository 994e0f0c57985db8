/*
 * Rx completion Action that clears the container view model's loading state, the counterpart of
 * DeleteLoadingConsumer.
 */
package app.myorders.container.handlers

import io.reactivex.rxjava3.functions.Action
import app.ui.presentation.screens.myorders.container.MyOrdersContainerViewModel

class HideLoadingRunnable(private val viewModel: MyOrdersContainerViewModel) : Action {
    override fun run() {
        viewModel.hideLoading()
    }
}
