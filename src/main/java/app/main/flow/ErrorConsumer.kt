/*
 * Casts each received item to Throwable; any other type throws ClassCastException here.
 */
package app.main.flow

import io.reactivex.rxjava3.functions.Consumer

object ErrorConsumer : Consumer<Any> {

    override fun accept(t: Any) {
        val error: Throwable = t as Throwable
    }
}
