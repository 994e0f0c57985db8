/*
 * Drops any error, giving the save subscription an error handler that does nothing.
 */
package app.brivelin

object EmptyErrorConsumer : io.reactivex.rxjava3.functions.Consumer<Throwable> {
    override fun accept(t: Throwable) {}
}
