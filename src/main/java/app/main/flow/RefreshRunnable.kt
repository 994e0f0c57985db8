/*
 * When the action runs, it calls hideLoading on the view model.
 */
package app.main.flow

import io.reactivex.rxjava3.functions.Action

class RefreshRunnable(private val viewModel: MainViewModel) : Action {
    override fun run() {
        viewModel.hideLoading()
    }
}
