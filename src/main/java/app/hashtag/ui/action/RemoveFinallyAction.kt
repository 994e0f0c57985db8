/*
 * Hides the search view model's loading state when run.
 */
package app.hashtag.ui.action

import io.reactivex.rxjava3.functions.Action

class RemoveFinallyAction constructor(private val viewModel: BriveLinSearchViewModel) : Action {
		override fun run() {
				viewModel.hideLoading()
		}
}
