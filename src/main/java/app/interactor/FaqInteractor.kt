/*
 * Returns FAQ entries from the in-memory cache when it holds any. Otherwise it fetches them for
 * the device language and maps the reply with CacheFillingMapper, which is given the same cache.
 */
package app.interactor

import app.api.model.AppApi
import app.mapping.CacheFillingMapper
import app.mapping.UiModelCache
import app.profile.feedback.FaqModel
import app.reactive.RxUtils
import io.reactivex.rxjava3.core.Single
import java.util.Locale

class FaqInteractor(private val infoRepository: UiModelCache) {

    fun loadFaq(): Single<List<FaqModel>> {
        // An empty cache always leads to a network request, so an empty list is never served from
        // here.
        return if (infoRepository.items.isEmpty()) {
            RxUtils.getRetrofitInstance()
                .fetchQuestionAnswers(Locale.getDefault().language)
                .map(CacheFillingMapper(infoRepository))
        } else {
            Single.just(infoRepository.items)
        }
    }
}
