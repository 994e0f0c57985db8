/*
 * Treats its input as the subscribe-time Disposable and calls owner.showLoading; any other type
 * throws.
 */
package app.brivelin

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

class ShowLoadingConsumer(
    private val owner: RetouchViewModel
) : Consumer<Any> {
    override fun accept(t: Any) {
        t as Disposable
        owner.showLoading()
    }
}
