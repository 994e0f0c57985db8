package app.editor.tools.edit

import android.content.Context

internal class ProcessedConsumer(context: Context, private val callbacks: AutoEditorFragment.EditorCallbacks) :
    t0.a.a.d.b<t0.a.a.c.b> {
    override fun accept(disposable: t0.a.a.c.b?) {
        with(callbacks.fragment) {
            // The passed value and the constructor's context are not used.
            viewModel.showLoading()
        }
    }
}
