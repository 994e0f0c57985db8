/*
 * Scroll pager for the feed: page requests from the ScrollPaginationListener base, built with
 * layoutManager1, go straight to the view model's loadPage.
 */
package app.brivelin

import androidx.recyclerview.widget.LinearLayoutManager
import app.onboarding.paging.ScrollPaginationListener

class ScrollPagingListener(private val fragment: BriveLinFragment,
                           layoutManager: LinearLayoutManager,
                           layoutManager1: LinearLayoutManager) : ScrollPaginationListener(layoutManager1) {

    override fun loadPage(page: Int) {
        fragment.run {
            viewModel.loadPage(page)
        }
    }
}
