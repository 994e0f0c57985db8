/*
 * Receives the subscription's Disposable, which it ignores, and shows the view model's loading
 * indicator.
 */
package app.auth.authorization

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

class AuthorizationStepConsumer(val viewModel: AuthorizationViewModel) : Consumer<Disposable> {
    override fun accept(disposable: Disposable) {
        viewModel.showLoading()
    }
}
