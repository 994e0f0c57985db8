/*
 * Removes every photo whose feedId equals item's from owner.photos, then sets the same list back
 * so observers update; setValue needs the main thread.
 */
package app.brivelin

import app.brivelin.model.BriveLinModel
import io.reactivex.rxjava3.functions.Action

class PublicationRemovedAction(
    private val owner: RetouchViewModel,
    private val item: BriveLinModel
) : Action {
    override fun run() {
        owner.run {
            photos.value = (photos.value ?: arrayListOf())
                .apply { removeIf { it.feedId == item.feedId } }
        }
    }
}
