package app.editor.designer

import app.extensions.getErrorMessage

class ErrorTextConsumer(private val viewModel: PhotoCategoryViewModel) : io.reactivex.rxjava3.functions.Consumer<Throwable> {
    override fun accept(t: Throwable) {
        // Unlike the other error handlers, the text comes from getErrorMessage, not t.message.
        viewModel.toastMessage.value = t.getErrorMessage()
    }
}
