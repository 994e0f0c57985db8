/*
 * Holds reviews read from the "reviews" key. Each Review has an author name and a comment holding
 * text, a last-modified string and a star rating, and every field is nullable with a null default.
 */
package app.api.model

import com.google.gson.annotations.SerializedName

data class ReviewsResponse(
        @SerializedName("reviews") val reviews: List<Review>? = null)
{
    /**
     * Declared inner, so each Review belongs to an enclosing ReviewsResponse instance, and each
     * ReviewComment belongs to a Review.
     */
    inner class Review
    {
        @SerializedName("authorName") var authorName: String? = null
        @SerializedName("userComment") var userComment: ReviewComment? = null

        inner class ReviewComment
        {
            @SerializedName("text") var text: String? = null
            @SerializedName("lastModified") var lastModified: String? = null
            @SerializedName("starRating") var starRating: Int? = null
        }
    }

}
