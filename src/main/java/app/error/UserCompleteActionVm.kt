/*
 * Hides the view model's loading state when the publishing update terminates.
 */
package app.error

import io.reactivex.rxjava3.functions.Action

class UserCompleteActionVm constructor(private val viewModel: ProfileViewModel) : Action {
		override fun run() {
				viewModel.hideLoading()
		}
}
