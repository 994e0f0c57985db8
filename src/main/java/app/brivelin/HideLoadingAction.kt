/*
 * Calls owner.hideLoading each time this Action runs.
 */
package app.brivelin

import io.reactivex.rxjava3.functions.Action

class HideLoadingAction(
    private val owner: RetouchViewModel
) : Action {
    override fun run() {
        owner.hideLoading()
    }
}
