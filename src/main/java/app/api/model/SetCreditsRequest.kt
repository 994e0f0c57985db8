/*
 * Request body for the credit call, carrying one product id as the JSON field id.
 */
package app.api.model

import com.google.gson.annotations.SerializedName

data class SetCreditsRequest(
    @SerializedName("id") val id: String
)
