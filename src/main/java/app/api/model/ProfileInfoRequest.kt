/*
 * Body for updating profile info. Every field defaults to null, so callers set only the fields
 * they want to change.
 */
package app.api.model

import com.google.gson.annotations.SerializedName

data class ProfileInfoRequest(
    @SerializedName("name") val name: String? = null,
    @SerializedName("nickname") val nickname: String? = null,
    @SerializedName("last_name") val lastName: String? = null,
    @SerializedName("is_publish_photo") val isPublishPhoto: Int? = null
)
