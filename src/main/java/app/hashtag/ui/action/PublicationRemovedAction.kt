/*
 * Removes every photo whose feedId matches the removed photo, then republishes the list.
 */
package app.hashtag.ui.action

import app.brivelin.model.BriveLinModel
import io.reactivex.rxjava3.functions.Action

class PublicationRemovedAction constructor(
		private val viewModel: BriveLinSearchViewModel,
		private val photo: BriveLinModel
) : Action {
		override fun run() {
				// A null value starts from an empty list. Otherwise the current list is edited in
				// place, so it must be an ArrayList or the cast throws.
				val list = viewModel.photos.value as ArrayList<BriveLinModel>? ?: arrayListOf()
				list.removeIf { it.feedId == photo.feedId }
				viewModel.photos.value = list
		}
}
