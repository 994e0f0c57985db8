package app.brivelin

/**
 * Ends the chain silently; SaveErrorConsumer has already shown the error message.
 */
object EmptyErrorConsumer : t0.a.a.d.b<Throwable> {
    override fun accept(t: Throwable?) {}
}
