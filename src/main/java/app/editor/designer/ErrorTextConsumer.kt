package app.editor.designer

class ErrorTextConsumer(private val viewModel: PhotoCategoryViewModel) : t0.a.a.d.b<Throwable> {
    override fun accept(t: Throwable) {
        // Unlike the other error handlers, the text comes from getErrorMessage, not t.message.
        viewModel.toastMessage.value = t.getErrorMessage()
    }
}
