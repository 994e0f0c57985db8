/*
 * Gson mapping of one service entry from the server: price, category, slider flag and an optional
 * list of sub-services, each with an id and a nullable name.
 */
package app.api.model

import com.google.gson.annotations.SerializedName

data class ServiceResponse(
    @SerializedName("id") val id: Long,
    @SerializedName("name") val name: String?,
    @SerializedName("svg_id") val example: String?,
    @SerializedName("category_id") val categoryId: Int,
    @SerializedName("price_app") val price: Int,
    @SerializedName("is_show_slider") val isShowSlider: Boolean,
    @SerializedName("sub_services") val subServices: List<SubService>?
) {
    /**
     * A plain class rather than a data class, so two sub-services are equal only if they are the
     * same object.
     */
    class SubService(
        @SerializedName("id") val id: Long,
        @SerializedName("name") val name: String?
    )
}
