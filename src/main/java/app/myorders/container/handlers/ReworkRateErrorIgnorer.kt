/*
 * Error consumer singleton for rework requests that casts its argument to Throwable and discards
 * it.
 */
package app.myorders.container.handlers

import io.reactivex.rxjava3.functions.Consumer

object ReworkRateErrorIgnorer : Consumer<Any> {

    override fun accept(throwable: Any) {
        throwable as Throwable
        // do nothing
    }
}
