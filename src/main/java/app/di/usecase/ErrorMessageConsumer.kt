/*
 * RxJava error callback that turns the Throwable into text with getErrorMessage and sets it as the
 * view model's toast message.
 */
package app.di.usecase

import io.reactivex.rxjava3.functions.Consumer
import app.extensions.getErrorMessage

class ErrorMessageConsumer<T>(private val viewModel: RegistrationViewModel): Consumer<Throwable> {
    override fun accept(t: Throwable) {
        viewModel.toastMessage.setValue(t.getErrorMessage())
    }
}
