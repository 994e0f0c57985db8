package app.brivelin

import io.reactivex.rxjava3.functions.Consumer
import app.extensions.getErrorMessage

class ReportErrorConsumer(
    private val owner: RetouchViewModel
) : Consumer<Any> {
    /**
     * Input must be a Throwable. The toast shows getErrorMessage of it.
     */
    override fun accept(t: Any) {
        owner.showToast((t as Throwable).getErrorMessage())
    }
}
