package app.brivelin

import io.reactivex.rxjava3.functions.Action

/**
 * Calls owner.hideLoading every time this Action runs.
 */
class ShareFinallyAction(
    private val owner: RetouchViewModel
) : Action {
    override fun run() {
        owner.hideLoading()
    }
}
