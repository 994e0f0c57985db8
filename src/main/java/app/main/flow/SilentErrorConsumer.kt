/*
 * Receives any Throwable and returns without acting on it.
 */
package app.main.flow

import io.reactivex.rxjava3.functions.Consumer

object SilentErrorConsumer : Consumer<Throwable> {
    override fun accept(it: Throwable)=Unit
}
