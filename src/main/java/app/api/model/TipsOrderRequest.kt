/*
 * Body of the tips call: the order id sent as order_id and the tip amount sent as price.
 */
package app.api.model

import com.google.gson.annotations.SerializedName

data class TipsOrderRequest(
    @SerializedName("order_id") val id: Long,
    @SerializedName("price") val price: Int,
)
