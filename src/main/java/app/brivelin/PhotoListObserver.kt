/*
 * Pushes each photo list from the view model into the feed list and does nothing while no view
 * binding exists. The adapter is built only on the first emission, with a view cache and a
 * photo-view pool of 5 each; each later list only goes to submitPhotos.
 */
package app.brivelin

import androidx.lifecycle.Observer
import app.brivelin.model.BriveLinModel
import brivelin.ui.BriveLinAdapter

class PhotoListObserver(private val fragment: BriveLinFragment) : Observer<ArrayList<BriveLinModel>> {
    override fun onChanged(data: ArrayList<BriveLinModel>) {
        with(fragment) {
            feedBinding?.let { binding ->
                with(binding) {
                    if (list.adapter == null) {
                        list.setItemViewCacheSize(5)
                        list.recycledViewPool.setMaxRecycledViews(BriveLinAdapter.VIEW_TYPE_PHOTO, 5)
                        list.adapter = BriveLinAdapter(fragment)
                    }

                    (list.adapter as BriveLinAdapter).submitPhotos(data)
                }
            }

        }
    }
}
