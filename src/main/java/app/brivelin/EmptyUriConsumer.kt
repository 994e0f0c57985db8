/*
 * Discards the saved image's Uri; the save chain's doOnSuccess already reports the result.
 */
package app.brivelin

import android.net.Uri

object EmptyUriConsumer : io.reactivex.rxjava3.functions.Consumer<Uri> {
    override fun accept(t: Uri) {}
}
