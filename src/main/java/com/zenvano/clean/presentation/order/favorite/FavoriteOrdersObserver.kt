/*
 * Pushes each non-null photo list from the view model into the fragment's RecyclerView. It does
 * nothing once the view is gone, because binding is null after onDestroyView.
 */
package com.zenvano.clean.presentation.order.favorite

import androidx.lifecycle.Observer
import brivelin.ui.BriveLinAdapter
import app.brivelin.model.BriveLinModel

class FavoriteOrdersObserver(private val fragment: FavoriteOrdersFragment) : Observer<ArrayList<BriveLinModel>?> {
    override fun onChanged(photos: ArrayList<BriveLinModel>?) {
        if (photos != null) {
            val binding = fragment.binding
            if (binding != null) {
                // A recreated view has a new RecyclerView without an adapter, so a fresh adapter
                // is made and gets the whole list that LiveData delivers again.
                if (binding.fragmentFavoriteOrdersRecyclerView.adapter == null) {
                    binding.fragmentFavoriteOrdersRecyclerView.adapter = BriveLinAdapter(fragment)
                    // Keeps up to 30 off-screen item views before they are recycled.
                    binding.fragmentFavoriteOrdersRecyclerView.setItemViewCacheSize(30)
                }
                (binding.fragmentFavoriteOrdersRecyclerView.adapter as BriveLinAdapter).submitPhotos(photos)
            }
        }
    }
}
