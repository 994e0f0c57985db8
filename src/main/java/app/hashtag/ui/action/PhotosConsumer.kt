/*
 * Publishes a received list, copied into a new ArrayList, as the view model's photos; a value that
 * is not a list fails the cast.
 */
package app.hashtag.ui.action

import app.brivelin.model.BriveLinModel

class PhotosConsumer<T : Any>(private val viewModel: BriveLinSearchViewModel) : io.reactivex.rxjava3.functions.Consumer<T> {
    override fun accept(data: T) {
        @Suppress("UNCHECKED_CAST")
        viewModel.photos.value = ArrayList(data as List<BriveLinModel>)
    }
}
