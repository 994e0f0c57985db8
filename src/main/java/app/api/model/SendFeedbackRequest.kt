/*
 * Feedback body holding an email and the text, which is sent under the JSON key description.
 */
package app.api.model

import com.google.gson.annotations.SerializedName

data class SendFeedbackRequest(
        @SerializedName("email") val email: String,
        @SerializedName("description") val text: String
)
