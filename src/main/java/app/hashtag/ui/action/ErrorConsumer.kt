package app.hashtag.ui.action

import app.extensions.getErrorMessage

class ErrorConsumer<T>(private val viewModel: BriveLinSearchViewModel) : t0.a.a.d.b<T> {
    override fun accept(t: T) {
        // Throws ClassCastException if t is not a Throwable.
        val message = (t as Throwable).getErrorMessage()
        viewModel.showToast(message)
    }
}
