/*
 * Error consumer whose empty body drops every throwable without reporting it.
 */
package app.editor.designer

object NoOpErrorConsumer : io.reactivex.rxjava3.functions.Consumer<Throwable> {
    override fun accept(t: Throwable) {}
}
