/*
 * When clicked, passes the input's current text, which may be empty, to the dialog's
 * onFeedbackClicked callback; nothing here checks the text or closes the dialog.
 */
package app.profile.feedback

import android.view.View
import app.ui.binding.DialogInputBinding

class FeedbackSendClickListener constructor(
		private val feedbackInput: DialogInputBinding,
		private val feedbackDialog: FeedbackDialog
) : View.OnClickListener {
		override fun onClick(view: View) {
				feedbackDialog.onFeedbackClicked(feedbackInput.inputEditText.text.toString())
		}
}
