/*
 * Accepts any throwable and does nothing with it.
 */
package app.hashtag.ui.action

import io.reactivex.rxjava3.functions.Consumer

object SilentFailureConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) = Unit
}
