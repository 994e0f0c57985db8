/*
 * Formats a loaded FAQ list into one numbered text block and stores it in faqText.
 */
package app.error

import app.profile.feedback.FaqModel
import io.reactivex.rxjava3.functions.Consumer

class FaqListConsumer constructor(private val viewModel: ProfileViewModel) : Consumer<Any> {
		override fun accept(t: Any) {
				@Suppress("UNCHECKED_CAST")
				val list = t as List<FaqModel>
				val result = StringBuilder()
				// Each entry adds a newline, its 1-based number, ". ", the question, a blank line,
				// the answer and a newline, so the first entry with question Q and answer A gives
				// "\n1. Q\n\nA\n".
				list.forEachIndexed { index, faqModel ->
						result.append("\n").append(index + 1).append(". ").append(faqModel.question)
								.append("\n")
								.append("\n")
						result.append(faqModel.answer)
								.append("\n")
				}
				// An empty list stores an empty string, not null.
				viewModel.faqText.value = result.toString()
		}
}
