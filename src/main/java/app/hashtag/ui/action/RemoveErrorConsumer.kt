/*
 * Shows a toast with a failed removal's error message; the value must be a Throwable or the cast
 * throws.
 */
package app.hashtag.ui.action

import app.extensions.getErrorMessage
import io.reactivex.rxjava3.functions.Consumer

class RemoveErrorConsumer constructor(private val viewModel: BriveLinSearchViewModel) : Consumer<Any> {
		override fun accept(t: Any) {
				val throwable = t as Throwable
				viewModel.showToast(throwable.getErrorMessage())
		}
}
