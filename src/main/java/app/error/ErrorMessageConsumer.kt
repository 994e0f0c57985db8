/*
 * Puts each received error's message, possibly null, into the view model's toastMessage.
 */
package app.error

import io.reactivex.rxjava3.functions.Consumer

class ErrorMessageConsumer<T>(val viewModel: ProfileViewModel, source: String) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        viewModel.toastMessage.value = t.message
    }
}
