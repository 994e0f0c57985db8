/*
 * Action that, when run, turns off the view model's loading state for the fragment reached through
 * the callbacks.
 */
package app.editor.tools.edit

import android.content.Context

internal class ProcessCompleteAction(context: Context, private val callbacks: AutoEditorFragment.EditorCallbacks) :
    io.reactivex.rxjava3.functions.Action {
    override fun run() {
        with(callbacks.fragment) {
            // Hides the loading state that SaveSubscribeConsumer shows.
            viewModel.hideLoading()
        }
    }
}
