/*
 * Posts the error message of a received Throwable through owner.toastMessage.postValue, which may
 * be called off the main thread.
 */
package app.brivelin

import io.reactivex.rxjava3.functions.Consumer
import app.extensions.getErrorMessage

class ErrorMessageConsumer(
    private val owner: RetouchViewModel,
) : Consumer<Any> {
    override fun accept(t: Any) {
        owner.toastMessage.postValue((t as Throwable).getErrorMessage())
    }
}
