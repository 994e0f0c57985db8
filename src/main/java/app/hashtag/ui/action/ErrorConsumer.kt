/*
 * Shows an Rx error's message as a toast; the value is cast to Throwable, so other types throw.
 */
package app.hashtag.ui.action

import app.extensions.getErrorMessage

class ErrorConsumer<T : Any>(private val viewModel: BriveLinSearchViewModel) : io.reactivex.rxjava3.functions.Consumer<T> {
    override fun accept(t: T) {
        val message = (t as Throwable).getErrorMessage()
        viewModel.showToast(message)
    }
}
