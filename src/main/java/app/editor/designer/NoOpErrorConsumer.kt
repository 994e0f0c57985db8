package app.editor.designer

/**
 * Error handler that swallows every throwable, so nothing is logged or shown.
 */
object NoOpErrorConsumer : t0.a.a.d.b<Throwable> {
    override fun accept(t: Throwable) {}
}
