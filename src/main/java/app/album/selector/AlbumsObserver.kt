/*
 * Puts each non-null album adapter into the album list and ends the swipe-refresh spinner. The
 * initial null value is ignored.
 */
package app.album.selector

import androidx.lifecycle.Observer
import app.albums.adapter.AlbumAdapter

class AlbumsObserver(private val reference: AlbumSelectorFragment) : Observer<AlbumAdapter?> {
    override fun onChanged(t: AlbumAdapter?) {
        t?.let {
            with(reference.binding) {
                fragmentAlbumSelectorFilledContainer.includableFilledAlbumSelectorRecyclerView.apply {
                    adapter = it
                    // The spinner stops only when a new adapter arrives, so a reload that returns
                    // early in the view model leaves it running.
                    fragmentAlbumSelectorFilledContainer.includableFilledAlbumSelectorSwipeRefreshLayout.isRefreshing = false
                }
            }
        }
    }
}
