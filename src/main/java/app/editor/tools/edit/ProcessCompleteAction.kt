package app.editor.tools.edit

import android.content.Context

internal class ProcessCompleteAction(context: Context, private val callbacks: AutoEditorFragment.EditorCallbacks) :
    t0.a.a.d.a {
    override fun run() {
        with(callbacks.fragment) {
            // Hides the loading state that ProcessedConsumer shows.
            viewModel.hideLoading()
        }
    }
}
