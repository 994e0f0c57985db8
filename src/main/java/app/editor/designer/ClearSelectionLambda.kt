/*
 * Closes the open dialog and marks the view model as processing.
 */
package app.editor.designer

class ClearSelectionLambda(private val viewModel: PhotoCategoryViewModel) : (Any) -> Unit {
    override fun invoke(it: Any) {
        viewModel.dialogInteractor.dismiss()
        viewModel.isProcessing.value = true
    }
}
