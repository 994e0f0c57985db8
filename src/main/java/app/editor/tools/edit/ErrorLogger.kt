package app.editor.tools.edit

object ErrorLogger : t0.a.a.d.b<Throwable> {
    /**
     * Every error is swallowed; nothing is logged or shown.
     */
    override fun accept(e: Throwable) {
        // Errors are ignored.
    }
}
