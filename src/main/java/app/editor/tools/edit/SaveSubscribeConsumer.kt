/*
 * Consumes a Disposable and turns on the view model's loading state, which ProcessCompleteAction
 * later turns off.
 */
package app.editor.tools.edit

import android.content.Context

internal class SaveSubscribeConsumer(context: Context, private val callbacks: AutoEditorFragment.EditorCallbacks) :
    io.reactivex.rxjava3.functions.Consumer<io.reactivex.rxjava3.disposables.Disposable> {
    override fun accept(disposable: io.reactivex.rxjava3.disposables.Disposable) {
        with(callbacks.fragment) {
            viewModel.showLoading()
        }
    }
}
