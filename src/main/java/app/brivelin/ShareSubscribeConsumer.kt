package app.brivelin

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

/**
 * Expects the Disposable given at subscribe time and reacts by calling owner.showLoading; other
 * input throws.
 */
class ShareSubscribeConsumer(
    private val owner: RetouchViewModel
) : Consumer<Any> {
    override fun accept(t: Any) {
        t as Disposable
        owner.showLoading()
    }
}
