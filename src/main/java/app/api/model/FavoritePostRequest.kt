/*
 * Body for favoritePost, naming the post by its Long id.
 */
package app.api.model

import com.google.gson.annotations.SerializedName

data class FavoritePostRequest(
        @SerializedName("post_id")
        val postId: Long
)
