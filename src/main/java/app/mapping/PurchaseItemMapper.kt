package app.mapping

import app.api.model.SearchTagsResponse
import app.hashtag.ui.TagModel
import io.reactivex.rxjava3.functions.Function

/**
 * Keeps only each tag's id and name, in response order.
 */
object PurchaseItemMapper : Function<Any, Any> {

    override fun apply(response: Any): Any {
        return (response as SearchTagsResponse).tags.map { TagModel(it.id, it.name) }
    }
}
