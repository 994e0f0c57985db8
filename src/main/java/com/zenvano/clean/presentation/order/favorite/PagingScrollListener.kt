/*
 * Links the base scroll paging to the view model, so a page the base class asks for is fetched and
 * appended by loadPage.
 */
package com.zenvano.clean.presentation.order.favorite

import androidx.recyclerview.widget.LinearLayoutManager
import app.onboarding.paging.ScrollPaginationListener

class PagingScrollListener(private val fragment: FavoriteOrdersFragment, manager: LinearLayoutManager, layoutManager: LinearLayoutManager) : ScrollPaginationListener(layoutManager) {
    override fun loadPage(page: Int) {
        fragment.viewModel.loadPage(page)
    }
}
