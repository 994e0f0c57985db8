/*
 * Puts the error's message, which may be null, into the view model's toastMessage.
 */
package app.main.flow

import io.reactivex.rxjava3.functions.Consumer

class ErrorMessageConsumer(private val viewModel: MainViewModel) : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        viewModel.toastMessage.value = it?.message
    }
}
