/*
 * Copies the view model's last loaded page into the scroll listener; a null page throws.
 */
package com.zenvano.clean.presentation.order.favorite

import androidx.lifecycle.Observer

class PagingIndexObserver(private val fragment: FavoriteOrdersFragment) : Observer<Int?> {
    override fun onChanged(page: Int?) {
        fragment.pagingListener.currentPage = page!!
    }
}
