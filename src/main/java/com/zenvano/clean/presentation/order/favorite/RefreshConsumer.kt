/*
 * Shows the loading indicator when the like request is subscribed; the fragment's doFinally hides
 * it again.
 */
package com.zenvano.clean.presentation.order.favorite

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

class RefreshConsumer(private val viewModel: FavoriteOrdersViewModel) : Consumer<Disposable> {
    public override fun accept(disposable: Disposable) {
        viewModel.showLoading()
    }
}
