package app.brivelin

import io.reactivex.rxjava3.functions.Consumer
import q0.a.b.b.g.h

class ReportErrorConsumer(
    private val owner: RetouchViewModel
) : Consumer<Any> {
    /**
     * Input must be a Throwable. The toast shows h.p of it.
     */
    override fun accept(t: Any) {
        owner.showToast(h.p(t as Throwable))
    }
}
