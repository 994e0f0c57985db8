/*
 * Rx action that hides the view model's loading indicator when a stream ends.
 */
package app.hashtag.ui.action

import io.reactivex.rxjava3.functions.Action

class HideLoadingAction(private val viewModel: BriveLinSearchViewModel) : Action {
    override fun run() {
        viewModel.hideLoading()
    }
}
