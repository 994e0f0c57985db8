/*
 * Feeds each observed list of BriveLinModel items into the fragment's search RecyclerView through
 * submitPhotos. On the first update it creates a BriveLinAdapter and sets a view cache of 30, and
 * later updates reuse that adapter.
 */
package app.hashtag.ui.action

import androidx.lifecycle.Observer
import app.brivelin.model.BriveLinModel
import brivelin.ui.BriveLinAdapter

class BriveLinObserver(
    private val fragment: BriveLinSearchFragment
) : Observer<Any> {

    override fun onChanged(data: Any) {
        @Suppress("UNCHECKED_CAST")
        val feed = (data as ArrayList<BriveLinModel>)

        val binding = fragment.binding
        // When the fragment has no binding, the update is dropped.
        if (binding != null) {
            if (binding.fragmentBriveLinSearchRecyclerView.adapter == null) {
                binding.fragmentBriveLinSearchRecyclerView.adapter = BriveLinAdapter(fragment)
                binding.fragmentBriveLinSearchRecyclerView.setItemViewCacheSize(30)
            }

            val adapter = binding.fragmentBriveLinSearchRecyclerView.adapter as BriveLinAdapter
            adapter.submitPhotos(feed)
        }
    }
}
