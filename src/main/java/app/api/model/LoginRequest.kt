/*
 * Body for login, sending an id with the fcm_token value.
 */
package app.api.model

import com.google.gson.annotations.SerializedName

data class LoginRequest(
        @SerializedName("id")
        val id: String,
        @SerializedName("fcm_token")
        val fcmToken: String
)
