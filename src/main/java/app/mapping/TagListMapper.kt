/*
 * Turns a tag search response into TagModel items with id and name, giving an empty list when tags
 * are null.
 */
package app.mapping

import app.api.model.SearchTagsResponse
import app.hashtag.ui.TagModel
import io.reactivex.rxjava3.functions.Function

object TagListMapper : Function<SearchTagsResponse, List<TagModel>> {

    override fun apply(response: SearchTagsResponse): List<TagModel> {
        return response.tags.orEmpty().map { TagModel(it.id, it.name.orEmpty()) }
    }
}
