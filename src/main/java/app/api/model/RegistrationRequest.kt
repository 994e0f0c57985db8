/*
 * Body for email registration. All four fields are non-null, so each must be supplied when it is
 * built.
 */
package app.api.model

import com.google.gson.annotations.SerializedName

data class RegistrationRequest(
        @SerializedName("id") val id: String,
        @SerializedName("email") val email: String,
        @SerializedName("password") val password: String,
        @SerializedName("nickname") val nickname: String
)
