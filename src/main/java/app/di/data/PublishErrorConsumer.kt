/*
 * Runs when publishing fails. It hides the loading indicator and posts the error's message as a
 * toast.
 */
package app.di.data

import io.reactivex.rxjava3.functions.Consumer
import app.extensions.getErrorMessage

class PublishErrorConsumer(
    private val viewModel: PublishViewModel,
    val error: List<String>
) : Consumer<Throwable> {

    override fun accept(disposable: Throwable) {
        viewModel.hideLoading()
        viewModel.toastMessage.value = disposable.getErrorMessage()
    }
}
