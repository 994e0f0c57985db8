/*
 * Shows a failed FAQ load's throwable message, which may be null, through the toast LiveData.
 */
package app.error

import io.reactivex.rxjava3.functions.Consumer

class FaqErrorConsumer constructor(private val viewModel: ProfileViewModel) : Consumer<Any> {
		override fun accept(t: Any) {
				viewModel.toastMessage.value = (t as Throwable).message
		}
}
