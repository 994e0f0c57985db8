package app.editor.designer

class ErrorTextConsumer(private val viewModel: PhotoCategoryViewModel) : t0.a.a.d.b<Throwable> {
    override fun accept(t: Throwable) {
        // Unlike the other error handlers, the text comes from q0.a.b.b.g.h.p, not t.message.
        viewModel.toastMessage.value = q0.a.b.b.g.h.p(t)
    }
}
