/*
 * Shows loading when the user request is subscribed, ignoring the argument.
 */
package app.error

import io.reactivex.rxjava3.functions.Consumer

class UserDoneConsumer constructor(private val viewModel: ProfileViewModel) : Consumer<Any> {
		override fun accept(t: Any) {
				viewModel.showLoading()
		}
}
