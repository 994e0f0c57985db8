/*
 * Body for signing up through a social network: the account id, its access token, the network name
 * and an optional email.
 */
package app.api.model

import com.google.gson.annotations.SerializedName

data class RegisterWithSocialNetworkRequest(
    @SerializedName("id") val id: String,
    @SerializedName("access_token") val token: String,
    @SerializedName("social_name") val socialName: String,
    @SerializedName("email") val email: String?
)
