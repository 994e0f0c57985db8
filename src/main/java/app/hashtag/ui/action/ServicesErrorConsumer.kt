/*
 * Uses postValue, so it may run off the main thread; the toast message is then set asynchronously.
 */
package app.hashtag.ui.action

import app.extensions.getErrorMessage
import io.reactivex.rxjava3.functions.Consumer

class ServicesErrorConsumer constructor(private val viewModel: BriveLinSearchViewModel) : Consumer<Any> {
		override fun accept(t: Any) {
				viewModel.toastMessage.postValue((t as Throwable).getErrorMessage())
		}
}
