/*
 * Subscribe-time consumer: when a stream is subscribed it receives the Disposable and shows the
 * view model's loading indicator.
 */
package app.di.usecase

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

class ReloadConsumer<T>(private val viewModel: RegistrationViewModel): Consumer<Disposable> {
    override fun accept(t: Disposable) {
        viewModel.showLoading()
    }
}
