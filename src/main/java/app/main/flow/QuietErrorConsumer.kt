/*
 * Swallows every Throwable it receives; the timer stream's errors end here.
 */
package app.main.flow

import io.reactivex.rxjava3.functions.Consumer

object QuietErrorConsumer : Consumer<Throwable> {
    override fun accept(it: Throwable) = Unit
}
