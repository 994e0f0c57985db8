/*
 * Error handler for Rx subscriptions that drops every throwable.
 */
package app.editor.switcher

object ErrorIgnoringConsumer: io.reactivex.rxjava3.functions.Consumer<Throwable> {
    override fun accept(t: Throwable) {
        // ignore
    }
}
