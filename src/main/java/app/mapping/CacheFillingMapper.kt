package app.mapping

import app.api.model.FaqResponse
import app.profile.feedback.FaqModel
import io.reactivex.rxjava3.functions.Function

/**
 * Converts FAQ responses and appends them to the shared cache.
 */
class CacheFillingMapper(private val cache: UiModelCache) : Function<Any, Any> {

    override fun apply(response: Any): Any {
        // Elements are cast unchecked, and each call appends again without clearing, so repeats
        // accumulate.
        return (response as List<FaqResponse>)
            .map { FaqModel(it.question, it.answer) }
            .apply { cache.items.addAll(this) }  // возможно, следует унести этот шаг отдельно?
    }
}
