/*
 * Moves IdCache's loadedIds into pendingIds, copying before clearing so no id is lost.
 */
package app.main.flow

import app.onboarding.paging.IdCache
import io.reactivex.rxjava3.functions.Action

object ClearPostIdsRunnable : Action {
    override fun run() {
        with(IdCache) {
            pendingIds.addAll(loadedIds)
            loadedIds.clear()
        }
    }
}
