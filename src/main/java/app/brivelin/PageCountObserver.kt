/*
 * Copies the view model's current page into the fragment's scroll pager, so paging continues from
 * that page.
 */
package app.brivelin

import androidx.lifecycle.Observer

class PageCountObserver(private val fragment: BriveLinFragment) : Observer<Int> {
    override fun onChanged(currentPage: Int) {
        fragment.run {
            pagingListener.currentPage = currentPage
        }
    }
}
