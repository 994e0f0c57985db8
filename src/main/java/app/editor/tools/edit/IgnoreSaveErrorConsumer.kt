package app.editor.tools.edit

object IgnoreSaveErrorConsumer : io.reactivex.rxjava3.functions.Consumer<Throwable> {
    /**
     * Every error is swallowed, as in IgnoreFilterErrorConsumer.
     */
    override fun accept(e: Throwable) {
        // Errors are ignored.
    }
}
