/*
 * Rx subscribe hook that shows the view model's loading indicator as a subscription starts; the
 * disposable is unused.
 */
package app.editor.designer

class LoadingStartConsumer(private val viewModel: PhotoCategoryViewModel) : io.reactivex.rxjava3.functions.Consumer<io.reactivex.rxjava3.disposables.Disposable> {
    override fun accept(d: io.reactivex.rxjava3.disposables.Disposable) {
        viewModel.showLoading()
    }
}
