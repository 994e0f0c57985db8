/*
 * Gson mapping of a post list response, where the top-level "data" array becomes posts. Each Post
 * carries a view count, nullable mine and favorite flags, before and after photo strings, tags,
 * the client's profile and the ordered services. Gson sets fields reflectively, so a key missing
 * from the JSON leaves its nullable field null and its Long id at zero.
 */
package app.api.model

import com.google.gson.annotations.SerializedName

data class PostResponse(
        @SerializedName("data") var posts: List<Post>?) {

    data class Post(
            @SerializedName("id") var id: Long,
            @SerializedName("total_count_view") var totalViewCount: Long,
            @SerializedName("is_my") var isMine: Boolean?,
            @SerializedName("is_favorite") var isFavorite: Boolean?,
            @SerializedName("client_profile") var clientProfile: ClientProfile?,
            @SerializedName("photo_before") var photoBefore: String?,
            @SerializedName("photo_after") var photoAfter: String?,
            @SerializedName("tags") var tags: List<String>?,
            @SerializedName("order_services") var orderServices: List<OrderService>?,
            @SerializedName("order_comment") var orderComment: String?
    ) {
        /**
         * Unlike is_my and is_favorite, is_publish_photo arrives as an integer flag rather than a
         * Boolean.
         */
        data class ClientProfile(
                @SerializedName("id") var id: Long,
                @SerializedName("name") var name: String?,
                @SerializedName("last_name") var lastName: String?,
                @SerializedName("nickname") var nickName: String?,
                @SerializedName("is_publish_photo") var isPublishingPhoto: Int?
        )

        /**
         * Each ordered service names an app service by id and may carry a slider value and its
         * chosen sub-services.
         */
        data class OrderService(
                @SerializedName("app_service_id") var serviceId: Long,
                @SerializedName("value_slider") var valueSlider: Int?,
                @SerializedName("sub_services") var subServices: List<SubService>?
        ) {
            /**
             * Here serviceId reads service_order_id, so it maps a different key from the serviceId
             * one level up, which reads app_service_id.
             */
            data class SubService(
                    @SerializedName("service_order_id") var serviceId: Long,
                    @SerializedName("app_services_subcategory_id") var subServiceId: Long
            )
        }
    }
}
