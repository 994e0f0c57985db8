/*
 * One FAQ entry from fetchQuestionAnswers; either text field may be null.
 */
package app.api.model

import com.google.gson.annotations.SerializedName

data class FaqResponse(
        @SerializedName("id")
        val id: Int,
        @SerializedName("question")
        val question: String?,
        @SerializedName("answer")
        val answer: String?
)
