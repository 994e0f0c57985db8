/*
 * Error consumer singleton for tips calls that casts its argument to Throwable and discards it.
 */
package app.myorders.container.handlers

import io.reactivex.rxjava3.functions.Consumer

object TipsErrorIgnorer :
    Consumer<Any> {

    override fun accept(throwable: Any) {
        throwable as Throwable
        // do nothing
    }
}
