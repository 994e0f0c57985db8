/*
 * Shows a failure's message as the view model's toast; a null message posts null.
 */
package app.editor.designer

class ErrorMessageConsumer(private val viewModel: PhotoCategoryViewModel) : io.reactivex.rxjava3.functions.Consumer<Throwable> {
    override fun accept(t: Throwable) {
        viewModel.toastMessage.value = t.message
    }
}
