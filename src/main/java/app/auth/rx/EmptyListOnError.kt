/*
 * Turns any error from the reviews request into an empty list, so purchases still load without
 * reviews.
 */
package app.auth.rx

import app.auth.model.ReviewModel
import io.reactivex.rxjava3.functions.Function

internal class EmptyListOnError : Function<Throwable, List<ReviewModel>> {
    override fun apply(throwable: Throwable): List<ReviewModel> {
        return emptyList()
    }

    companion object {
        val INSTANCE = EmptyListOnError()
    }
}
