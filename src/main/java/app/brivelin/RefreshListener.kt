/*
 * Swipe-to-refresh handler that resets the view model's feed state and reloads from page 1.
 */
package app.brivelin

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class RefreshListener(private val fragment: BriveLinFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.viewModel.run {
            // Clear current state and open first page
            disposables.clear()
            photos.value = arrayListOf()
            isLoading.value = true
            isEmpty.value = false
            // Setting page 1 also resets the fragment's pager through PageCountObserver before
            // loadPage(1) runs.
            currentPage.value = 1
            loadPage(1)
        }
    }
}
