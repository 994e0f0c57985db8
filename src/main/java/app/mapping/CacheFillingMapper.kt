/*
 * Turns FAQ responses into FaqModel items, with null question or answer as empty strings, and
 * appends them to the shared UiModelCache before passing the list on.
 */
package app.mapping

import app.api.model.FaqResponse
import app.profile.feedback.FaqModel
import io.reactivex.rxjava3.functions.Function

class CacheFillingMapper(private val cache: UiModelCache) : Function<List<FaqResponse>, List<FaqModel>> {

    override fun apply(response: List<FaqResponse>): List<FaqModel> {
        return response
            .map { FaqModel(it.question.orEmpty(), it.answer.orEmpty()) }
            .apply { cache.items.addAll(this) }  // возможно, следует унести этот шаг отдельно?
    }
}
