/*
 * Consumer whose accept casts its value to Throwable and discards it; the companion keeps a shared
 * instance.
 */
package app.auth.rx

import io.reactivex.rxjava3.functions.Consumer

class ErrorIgnoringConsumer<T : Any> : Consumer<T> {
    override fun accept(t: T) {
        (t as Throwable)
    }

    companion object {

        val instance: ErrorIgnoringConsumer<Any> = ErrorIgnoringConsumer<Any>()
    }
}
