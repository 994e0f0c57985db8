/*
 * Body for viewPost, reporting several post ids in one request.
 */
package app.api.model

import com.google.gson.annotations.SerializedName

data class ViewPostRequest(
        @SerializedName("post_ids")
        val postIds: List<Long>
)
