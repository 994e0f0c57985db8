/*
 * Takes a Disposable, ignores it, and calls showLoading on the view model.
 */
package app.main.flow

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

class ReloadTrigger(private val viewModel: MainViewModel) : Consumer<Disposable> {
    override fun accept(it: Disposable) {
        viewModel.showLoading()
    }
}
