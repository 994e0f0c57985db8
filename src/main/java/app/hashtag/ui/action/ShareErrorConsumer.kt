/*
 * Receives a throwable from the share flow and discards it.
 */
package app.hashtag.ui.action

import io.reactivex.rxjava3.functions.Consumer

object ShareErrorConsumer : Consumer<Throwable> {
    override fun accept(error: Throwable) = Unit
}
