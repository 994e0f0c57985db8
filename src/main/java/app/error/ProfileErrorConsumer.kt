/*
 * Turns a profile update error into a toast through getErrorMessage; a non-Throwable value fails
 * the cast.
 */
package app.error

import app.extensions.getErrorMessage
import io.reactivex.rxjava3.functions.Consumer

class ProfileErrorConsumer constructor(private val viewModel: ProfileViewModel) : Consumer<Any> {
		override fun accept(t: Any) {
				viewModel.showToast((t as Throwable).getErrorMessage())
		}
}
