package app.editor.designer

class ErrorMessageReporter(private val viewModel: PhotoCategoryViewModel) : t0.a.a.d.b<Throwable> {
    override fun accept(t: Throwable) {
        // Same as ErrorMessageConsumer: the raw message, possibly null, goes to toastMessage.
        viewModel.toastMessage.value = t.message
    }
}
