/*
 * Stores the saved photo's file path on the view model's interactor.
 */
package app.editor.switcher

class PhotoPathConsumer(
    private val fragment: EditorSwitchFragment
) : io.reactivex.rxjava3.functions.Consumer<String> {
    override fun accept(photoPath: String) {
        fragment.viewModel.photoProcessingInteractor.photoPath = photoPath
    }
}
