/*
 * Body that asks for rework of the item with this id and carries a required comment.
 */
package app.api.model

import com.google.gson.annotations.SerializedName

data class ReworkRequest(
    @SerializedName("id") val id: Long,
    @SerializedName("comment") val comment: String
)
