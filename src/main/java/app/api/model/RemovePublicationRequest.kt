/*
 * Request body that names, by its id, the publication to remove.
 */
package app.api.model

import com.google.gson.annotations.SerializedName

data class RemovePublicationRequest(
        @SerializedName("id") val id: Long)
