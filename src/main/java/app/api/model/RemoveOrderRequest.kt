/*
 * Request body that names, by its id, the order to remove.
 */
package app.api.model

import com.google.gson.annotations.SerializedName

data class RemoveOrderRequest(
        @SerializedName("id") val id: Long)
