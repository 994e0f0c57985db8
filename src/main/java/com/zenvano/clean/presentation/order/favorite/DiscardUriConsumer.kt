/*
 * Ignores the saved image's Uri; its shared instance ends the gallery-save chain after doOnSuccess
 * has shown the saved toast.
 */
package com.zenvano.clean.presentation.order.favorite

import android.net.Uri
import io.reactivex.rxjava3.functions.Consumer

class DiscardUriConsumer : Consumer<Uri> {
    public override fun accept(uri: Uri) {
    }

    companion object {
        val instance: DiscardUriConsumer = DiscardUriConsumer()
    }
}
