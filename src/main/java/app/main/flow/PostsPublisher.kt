/*
 * On each timer tick, if IdCache holds loaded ids, sends them to viewPosts on the io scheduler. On
 * completion, ClearPostIdsRunnable moves them to pendingIds, while a failure leaves them loaded
 * for a later tick.
 */
package app.main.flow

import app.onboarding.paging.IdCache
import app.reactive.addTo
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.functions.Consumer

class PostsPublisher(private val viewModel: MainViewModel) : Consumer<Long> {
    override fun accept(it: Long) {
        viewModel.run {
            with(IdCache) {
                val ids = loadedIds
                if (ids.isNotEmpty()) {
                    publishingInteractor
                        .viewPosts(ids)
                        .subscribeOn(Schedulers.io())
                        .subscribe(ClearPostIdsRunnable, NoopErrorConsumer)
                        .addTo(disposables)
                }
            }
        }
    }
}
