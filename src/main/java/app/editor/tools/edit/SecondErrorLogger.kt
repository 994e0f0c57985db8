package app.editor.tools.edit

object SecondErrorLogger : io.reactivex.rxjava3.functions.Consumer<Throwable> {
    /**
     * Every error is swallowed, as in ErrorLogger.
     */
    override fun accept(e: Throwable) {
        // Errors are ignored.
    }
}
