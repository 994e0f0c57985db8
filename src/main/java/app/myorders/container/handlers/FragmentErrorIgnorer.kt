/*
 * Rx error consumer that casts its argument to Throwable and then discards it.
 */
package app.myorders.container.handlers

import io.reactivex.rxjava3.functions.Consumer

val FragmentErrorIgnorer = Consumer<Any> { throwable ->
    throwable as Throwable
}
