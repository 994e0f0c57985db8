/*
 * Shows a received Throwable's error message with owner.showToast; other input throws on the cast.
 */
package app.brivelin

import io.reactivex.rxjava3.functions.Consumer
import app.extensions.getErrorMessage

class ShowErrorConsumer(
    private val owner: RetouchViewModel
) : Consumer<Any> {
    override fun accept(t: Any) {
        owner.showToast((t as Throwable).getErrorMessage())
    }
}
