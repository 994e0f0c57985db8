/*
 * Replaces photos with a new ArrayList copy of the received list, so PublicationRemovedAction can
 * later edit it in place.
 */
package app.hashtag.ui.action

import app.brivelin.model.BriveLinModel
import io.reactivex.rxjava3.functions.Consumer

class TagPhotosConsumer constructor(private val viewModel: BriveLinSearchViewModel) : Consumer<Any> {
		override fun accept(t: Any) {
				@Suppress("UNCHECKED_CAST")
				val list = t as List<BriveLinModel>
				viewModel.photos.value = ArrayList(list)
		}
}
