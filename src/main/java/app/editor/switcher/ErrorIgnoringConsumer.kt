package app.editor.switcher

/**
 * Save errors are dropped, so the previous photoPath stays in place.
 */
object ErrorIgnoringConsumer: t0.a.a.d.b<Throwable> {
    override fun accept(t: Throwable) {
        // ignore
    }
}
