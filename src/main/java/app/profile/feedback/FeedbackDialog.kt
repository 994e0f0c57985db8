/*
 * Holds a context and the send and dismiss callbacks; the send callback receives the typed
 * comment.
 */
package app.profile.feedback

import android.content.Context

class FeedbackDialog constructor(
		val context: Context,
		val onFeedbackClicked: (String) -> Unit,
		val onDismissClicked: () -> Unit
)
