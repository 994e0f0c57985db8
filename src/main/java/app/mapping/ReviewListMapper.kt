/*
 * Maps store reviews into ReviewModel items, rewriting each comment's date from year-month-day
 * into day.month.year form; a null reviews list gives an empty result.
 */
package app.mapping

import app.api.model.ReviewsResponse
import app.auth.model.ReviewModel
import io.reactivex.rxjava3.functions.Function
import java.text.SimpleDateFormat

object ReviewListMapper : Function<ReviewsResponse, List<ReviewModel>> {

    override fun apply(response: ReviewsResponse): List<ReviewModel> {
        return response.reviews?.map {
            ReviewModel(
                authorName = it.authorName,
                comment = it.userComment?.text,
                raiting = it.userComment?.starRating,
                date = try {
                    SimpleDateFormat("dd.MM.yyyy")
                        .format(
                            SimpleDateFormat("yyyy-MM-dd")
                                .parse(it.userComment?.lastModified.orEmpty())!!)
                } catch (e: Exception) {
                    // When parsing fails, including for a missing date, the raw lastModified text
                    // is kept, or an empty string if it is null.
                    it.userComment?.lastModified ?: ""
                }
            )
        } ?: emptyList()
    }
}
