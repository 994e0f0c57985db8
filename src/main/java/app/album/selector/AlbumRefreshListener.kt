/*
 * Restarts album loading when the user swipes to refresh the album list.
 */
package app.album.selector

import android.Manifest
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class AlbumRefreshListener(
    private val reference: AlbumSelectorFragment
) : SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        reference.apply {
            // Clearing albums makes a granted reload publish a new adapter, and that adapter is
            // what stops the spinner.
            viewModel.albums = null
            permissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
        }
    }
}
