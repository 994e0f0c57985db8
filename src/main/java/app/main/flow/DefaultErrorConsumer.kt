/*
 * Takes any Throwable and does nothing, so the error ends there.
 */
package app.main.flow

import io.reactivex.rxjava3.functions.Consumer

object DefaultErrorConsumer : Consumer<Throwable> {
    override fun accept(it: Throwable)=Unit
}
