/*
 * Accepts any Throwable and does nothing with it.
 */
package app.main.flow

import io.reactivex.rxjava3.functions.Consumer

object NoopErrorConsumer : Consumer<Throwable> {
    override fun accept(it: Throwable)=Unit
}
