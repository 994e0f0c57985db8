/*
 * User record returned by fetchUser and setCredit, with an optional nested profile.
 */
package app.api.model

import com.google.gson.annotations.SerializedName

/**
 * The JSON key credit is exposed as coins. social_account is a star-projected list, so its
 * elements have no declared type, and isSubscription is a non-null Boolean.
 */
data class UserResponse(
        @SerializedName("id")
        val id: Int,
        @SerializedName("credit")
        val coins: Int,
        @SerializedName("ref_code")
        val refCode: String?,
        @SerializedName("social_account")
        val socialAccount: List<*>?,
        @SerializedName("email")
        val email: String?,
        @SerializedName("profile")
        val profile: ProfileResponse?,
        @SerializedName("is_subscription")
        val isSubscription: Boolean
) {
    /**
     * This is a plain class rather than a data class, so it has no generated equals, copy or
     * toString. is_publish_photo is a nullable integer flag, not a Boolean.
     */
    class ProfileResponse(
            @SerializedName("id")
            val id: Int,
            @SerializedName("name")
            val name: String?,
            @SerializedName("last_name")
            val lastName: String?,
            @SerializedName("nickname")
            val nickname: String?,
            @SerializedName("is_publish_photo")
            val isPublishPhoto: Int?,
            @SerializedName("email")
            val email: String?
    )
}
