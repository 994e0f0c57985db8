/*
 * Subscribe callback that casts its argument to Disposable and then shows the view model's
 * loading. Any other type throws ClassCastException before loading is shown.
 */
package app.myorders.container.handlers

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import app.ui.presentation.screens.myorders.container.MyOrdersContainerViewModel

class UnpublishLoadingConsumer(private val viewModel: MyOrdersContainerViewModel) : Consumer<Any> {

    override fun accept(disposable: Any) {
        disposable as Disposable
        viewModel.showLoading()
    }
}
