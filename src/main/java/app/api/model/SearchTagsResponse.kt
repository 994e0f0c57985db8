/*
 * Tag search results read from the "data" array. Each tag has an id and a nullable name.
 */
package app.api.model

import com.google.gson.annotations.SerializedName

data class SearchTagsResponse(
        @SerializedName("data") var tags: List<Tag>?
) {
    data class Tag(
            @SerializedName("id") var id: Long,
            @SerializedName("name") var name: String?
    )
}
