/*
 * Rx completion action that hides the view model's loading indicator.
 */
package app.editor.designer

class CompletionRunnable(private val viewModel: PhotoCategoryViewModel) : io.reactivex.rxjava3.functions.Action {
    override fun run() {
        viewModel.hideLoading()
    }
}
