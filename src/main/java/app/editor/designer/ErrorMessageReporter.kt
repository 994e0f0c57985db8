/*
 * Same behaviour as ErrorMessageConsumer, subscribed to the service load's errors.
 */
package app.editor.designer

class ErrorMessageReporter(private val viewModel: PhotoCategoryViewModel) : io.reactivex.rxjava3.functions.Consumer<Throwable> {
    override fun accept(t: Throwable) {
        viewModel.toastMessage.value = t.message
    }
}
