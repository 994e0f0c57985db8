/*
 * Hides the loading indicator when the remove-from-favorites chain completes, fails or is
 * disposed.
 */
package com.zenvano.clean.presentation.order.favorite

import io.reactivex.rxjava3.functions.Action

class OnFinishLoadAction(private val viewModel: FavoriteOrdersViewModel) : Action {
    public override fun run() {
        viewModel.hideLoading()
    }
}
