/*
 * JSON body for emailLogin, with the email and password.
 */
package app.api.model

import com.google.gson.annotations.SerializedName

data class EmailLoginRequest(
        @SerializedName("email")
        val email: String,
        @SerializedName("password")
        val password: String
)
