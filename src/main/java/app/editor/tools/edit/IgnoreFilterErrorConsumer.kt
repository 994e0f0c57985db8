/*
 * Receives throwables and discards each one without logging or rethrowing.
 */
package app.editor.tools.edit

object IgnoreFilterErrorConsumer : io.reactivex.rxjava3.functions.Consumer<Throwable> {
    override fun accept(e: Throwable) {
        // Errors are ignored.
    }
}
