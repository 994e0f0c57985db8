/*
 * Converts a posts response into BriveLinModel items via toUiModel, returning an empty list when
 * the posts field is null.
 */
package app.mapping

import app.api.model.PostResponse
import app.brivelin.model.BriveLinModel
import app.brivelin.model.toUiModel
import io.reactivex.rxjava3.functions.Function

object PostListMapper : Function<PostResponse, List<BriveLinModel>> {

    override fun apply(response: PostResponse): List<BriveLinModel> {
        return response.posts.orEmpty().map { it.toUiModel() }
    }
}
