/*
 * Body that sends a rating value for the order with the given id.
 */
package app.api.model

import com.google.gson.annotations.SerializedName

data class RateOrderRequest(
    @SerializedName("id") val id: Long,
    @SerializedName("rate") val rate: Int
)
