/*
 * Triggers page loads as a RecyclerView nears its end. On each scroll event it checks the linear
 * layout's positions and calls loadPage with the next page number. Subclasses own isLoading,
 * isLastPage and currentPage and must update them, because this class only reads them to decide
 * whether to fire.
 */
package app.onboarding.paging

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

abstract class ScrollPaginationListener(val layoutManager: LinearLayoutManager) : RecyclerView.OnScrollListener() {

    var isLoading = false
    var isLastPage = false
    var currentPage = FIRST_PAGE

    abstract fun loadPage(page: Int)

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        val visibleItemCount = layoutManager.childCount
        val totalItemCount = layoutManager.itemCount
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()

        if (!isLastPage && !isLoading) {
            // For example, 10 visible items from position 75 plus 15 reaches a total of 100, so it
            // fires.
            val isScrolled = visibleItemCount + firstVisibleItemPosition + VISIBLE_THRESHOLD >= totalItemCount
            val hasInVisibleItems = firstVisibleItemPosition >= 0
            val hasScrolledDown = dy >= 0
            if (isScrolled && hasInVisibleItems && hasScrolledDown) loadPage(currentPage + 1)
        }
    }

    companion object {
        internal const val FIRST_PAGE = 1
        private const val VISIBLE_THRESHOLD = 15
    }
}
