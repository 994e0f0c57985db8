package app.editor.designer

class LoadingStartConsumer(private val viewModel: PhotoCategoryViewModel) : t0.a.a.d.b<t0.a.a.c.b> {
    override fun accept(d: t0.a.a.c.b) {
        // The argument is unused; only the loading indicator is shown.
        viewModel.showLoading()
    }
}
