package app.editor.tools.edit

object SecondErrorLogger : t0.a.a.d.b<Throwable> {
    /**
     * Every error is swallowed, as in ErrorLogger.
     */
    override fun accept(e: Throwable) {
        // Errors are ignored.
    }
}
