package app.hashtag.ui.action

import io.reactivex.rxjava3.functions.Consumer

object SilentThrowableConsumer : Consumer<Throwable> {
    /**
     * Accepts a throwable and discards it without any handling.
     */
    override fun accept(t: Throwable) = Unit
}
