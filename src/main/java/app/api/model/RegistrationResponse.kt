/*
 * Response to registration, holding the token. It is null when the JSON has no token key.
 */
package app.api.model

import com.google.gson.annotations.SerializedName

data class RegistrationResponse(
        @SerializedName("token") var token: String?
)
