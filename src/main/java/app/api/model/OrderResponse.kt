/*
 * One order returned by fetchOrders, with its photos, rating, status, services and an optional
 * post.
 */
package app.api.model

import com.google.gson.annotations.SerializedName

/**
 * Before photos arrive as a list under link_original, while the after photo is a single string
 * under link_working. Status and rate are raw integers passed through uninterpreted, and post
 * reuses PostResponse.Post.
 */
data class OrderResponse(
        @SerializedName("id")
        val id: Int,
        @SerializedName("link_original")
        val photoBefore: List<String>?,
        @SerializedName("link_working")
        val photoAfter: String?,
        @SerializedName("rate")
        val rate: Int,
        @SerializedName("status")
        val status: Int,
        @SerializedName("comment")
        val comment: String?,
        @SerializedName("service")
        val services: List<CategoryResponse>?,
        @SerializedName("post")
        val post: PostResponse.Post?
)
