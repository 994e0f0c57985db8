/*
 * Rx error callback for the orders container that turns a failed stream into a toast through the
 * view model; it keeps no state.
 */
package app.myorders.container.handlers

import app.extensions.getErrorMessage
import io.reactivex.rxjava3.functions.Consumer
import app.ui.presentation.screens.myorders.container.MyOrdersContainerViewModel

class ErrorConsumer(private val viewModel: MyOrdersContainerViewModel) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        // Every error becomes a toast built by getErrorMessage.
        viewModel.showToast(error.getErrorMessage())
    }
}
