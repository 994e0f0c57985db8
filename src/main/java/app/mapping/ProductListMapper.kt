package app.mapping

import app.api.model.PostResponse
import app.brivelin.model.toUiModel
import io.reactivex.rxjava3.functions.Function

/**
 * Maps each post through toUiModel; the input must be a PostResponse.
 */
object ProductListMapper : Function<Any, Any> {

    override fun apply(response: Any): Any {
        return (response as PostResponse).posts.map { it.toUiModel() }
    }
}
