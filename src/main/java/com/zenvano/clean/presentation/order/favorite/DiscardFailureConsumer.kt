/*
 * Ignores every error; its shared instance ends the fragment's share chain, so a failed share
 * shows no message.
 */
package com.zenvano.clean.presentation.order.favorite

import io.reactivex.rxjava3.functions.Consumer

class DiscardFailureConsumer : Consumer<Throwable> {
    public override fun accept(e: Throwable) {
    }

    companion object {
        val instance: DiscardFailureConsumer = DiscardFailureConsumer()
    }
}
