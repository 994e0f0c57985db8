package app.mapping

import app.api.model.PostResponse
import app.brivelin.model.toUiModel
import io.reactivex.rxjava3.functions.Function

/**
 * Same mapping as PostListMapper: posts to UI models.
 */
object SubscriptionListMapper : Function<Any, Any> {

    override fun apply(response: Any): Any {
        return (response as PostResponse).posts.orEmpty().map { it.toUiModel() }
    }
}
