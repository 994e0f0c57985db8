package app.brivelin

import io.reactivex.rxjava3.functions.Consumer
import q0.a.b.b.g.h

class ShowErrorConsumer(
    private val owner: RetouchViewModel
) : Consumer<Any> {
    /**
     * Input must be a Throwable, or the cast throws.
     */
    override fun accept(t: Any) {
        owner.showToast(h.p(t as Throwable))
    }
}
