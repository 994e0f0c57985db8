package app.brivelin

import io.reactivex.rxjava3.functions.Consumer
import q0.a.b.b.g.h

class ErrorMessageConsumer(
    private val owner: RetouchViewModel,
) : Consumer<Any> {
    /**
     * Uses postValue, so it can be called off the main thread.
     */
    override fun accept(t: Any) {
        owner.toastMessage.postValue(h.p(t as Throwable))
    }
}
