/*
 * Rx error consumer that turns a throwable into a message and posts it to toastMessage.
 */
package app.auth.authorization

import io.reactivex.rxjava3.functions.Consumer
import app.extensions.getErrorMessage

class ErrorMessageConsumer(val viewModel: AuthorizationViewModel) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        viewModel.toastMessage.setValue(throwable.getErrorMessage())
    }
}
