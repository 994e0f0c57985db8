/*
 * Runs after a favorite removal completes. It drops the photo from the displayed list and sets the
 * list again so that the adapter refreshes.
 */
package com.zenvano.clean.presentation.order.favorite

import app.brivelin.model.BriveLinModel
import io.reactivex.rxjava3.functions.Action
import java.util.function.Predicate

class RemovePhotoAction(private val viewModel: FavoriteOrdersViewModel, private val photo: BriveLinModel) : Action {
    public override fun run() {
        val photos: ArrayList<BriveLinModel> = viewModel.photos.getValue() ?: ArrayList<BriveLinModel>()

        // Matches on feedId rather than on object identity, so every entry with that id is
        // removed, and finding none still republishes the list.
        photos.removeIf(object : Predicate<BriveLinModel> {
                    public override fun test(m: BriveLinModel): Boolean {
                        return m.feedId == photo.feedId
                    }
                })
        viewModel.photos.setValue(photos)
    }
}
