/*
 * Response wrapper whose JSON data field holds the user's profile.
 */
package app.api.model

import com.google.gson.annotations.SerializedName

data class SetProfileResponse(
    @SerializedName("data") val profile: UserResponse.ProfileResponse
)
