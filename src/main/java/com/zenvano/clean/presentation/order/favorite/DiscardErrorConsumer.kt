/*
 * Ignores every error; its shared instance ends the gallery-save chain, whose failure toast
 * already came from doOnError.
 */
package com.zenvano.clean.presentation.order.favorite

import io.reactivex.rxjava3.functions.Consumer

class DiscardErrorConsumer : Consumer<Throwable> {
    public override fun accept(e: Throwable) {
    }

    companion object {
        val instance: DiscardErrorConsumer = DiscardErrorConsumer()
    }
}
