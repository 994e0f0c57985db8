/*
 * Shows the localized feedback-sent string as a toast when the submit call completes.
 */
package app.error

import android.app.Application
import com.zenvano.R
import io.reactivex.rxjava3.functions.Action

class FeedbackSuccessAction constructor(
		private val viewModel: ProfileViewModel,
		text: String
) : Action {
		override fun run() {
				viewModel.showToast(viewModel.getApplication<Application>().
				getString(
				R.string.string_feedback_send_success))
		}
}
