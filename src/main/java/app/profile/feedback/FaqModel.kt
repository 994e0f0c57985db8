/*
 * One FAQ entry, a question with its answer, which FaqListConsumer numbers and formats.
 */
package app.profile.feedback

data class FaqModel(val question: String, val answer: String)
