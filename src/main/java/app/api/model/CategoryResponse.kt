/*
 * One category, from getCategory or an order's service list.
 */
package app.api.model

import com.google.gson.annotations.SerializedName

data class CategoryResponse(
        @SerializedName("id")
        val id: Int,
        @SerializedName("name")
        val name: String?
)
