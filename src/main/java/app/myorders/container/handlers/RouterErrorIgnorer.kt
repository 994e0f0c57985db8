/*
 * Rx error consumer singleton that casts its argument to Throwable and then ignores it.
 */
package app.myorders.container.handlers

import io.reactivex.rxjava3.functions.Consumer

object RouterErrorIgnorer :
    Consumer<Any> {

    override fun accept(throwable: Any) {
        throwable as Throwable
        // do nothing
    }
}
