/*
 * Body for createPost: an order id with its tag strings.
 */
package app.api.model

import com.google.gson.annotations.SerializedName

data class OrderInfoRequest(
        @SerializedName("order_id")
        val orderId: Int,
        @SerializedName("tags")
        val tags: List<String>
)
