/*
 * Calls the view model's hideLoading each time it runs.
 */
package app.hashtag.ui.action

import io.reactivex.rxjava3.functions.Action

class ShareFinallyAction(private val viewModel: BriveLinSearchViewModel) : Action {
    override fun run() = viewModel.hideLoading()
}
