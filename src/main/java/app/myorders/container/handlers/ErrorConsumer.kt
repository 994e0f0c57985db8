package app.myorders.container.handlers

import app.extensions.getErrorMessage
import io.reactivex.rxjava3.functions.Consumer

class ErrorConsumer(private val viewModel: TipsViewModel) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        // Every error becomes a toast built by getErrorMessage.
        viewModel.showToast(error.getErrorMessage())
    }
}
