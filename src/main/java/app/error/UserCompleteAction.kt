/*
 * Hides the view model's loading state when the user request finishes.
 */
package app.error

import io.reactivex.rxjava3.functions.Action

class UserCompleteAction constructor(private val viewModel: ProfileViewModel) : Action {
		override fun run() {
				viewModel.hideLoading()
		}
}
