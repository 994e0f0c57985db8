/*
 * Rx consumer singleton that accepts any value and does nothing with it.
 */
package app.myorders.container.handlers

import io.reactivex.rxjava3.functions.Consumer

object ImageUriIgnorer :
    Consumer<Any> {
    override fun accept(uri: Any) {
        // do nothing
    }
}
