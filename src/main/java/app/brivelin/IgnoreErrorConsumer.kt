/*
 * Stateless singleton Consumer that drops every value it receives.
 */
package app.brivelin

import io.reactivex.rxjava3.functions.Consumer

object IgnoreErrorConsumer : Consumer<Any> {
    override fun accept(t: Any) {
        // ignore
    }
}
