package app.myorders.container.handlers

import common.util.toErrorMessage
import io.reactivex.rxjava3.functions.Consumer

class ErrorConsumer(private val viewModel: TipsViewModel) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        // Every error becomes a toast built by toErrorMessage.
        viewModel.showToast(error.toErrorMessage())
    }
}
