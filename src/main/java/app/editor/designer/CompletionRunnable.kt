package app.editor.designer

class CompletionRunnable(private val viewModel: PhotoCategoryViewModel) : t0.a.a.d.a {
    override fun run() {
        // Hides the loading indicator, the counterpart of LoadingStartConsumer.
        viewModel.hideLoading()
    }
}
