package app.api.model

import com.google.gson.annotations.SerializedName

/**
 * token is nullable, and the mappers pass it to toUiModel without checking.
 */
data class LoginResponse(
        @SerializedName("token")
        val token: String?
)
