/*
 * Puts a failed purchases load's message into toastMessage, using setValue because the chain
 * delivers errors on the main thread.
 */
package app.auth.rx

import io.reactivex.rxjava3.functions.Consumer

class ErrorMessageConsumer(private val viewModel: PurchaseViewModel?) : Consumer<Any> {
    override fun accept(throwable: Any) {
        val message = (throwable as Throwable).message
        viewModel!!.toastMessage.value = message
    }
}
