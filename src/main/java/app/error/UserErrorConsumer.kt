/*
 * Sets the toast message from a failed user load through getErrorMessage, using a direct set, so
 * it must run on the main thread.
 */
package app.error

import app.extensions.getErrorMessage
import io.reactivex.rxjava3.functions.Consumer

class UserErrorConsumer constructor(private val viewModel: ProfileViewModel) : Consumer<Any> {
		override fun accept(t: Any) {
				viewModel.toastMessage.value = (t as Throwable).getErrorMessage()
		}
}
