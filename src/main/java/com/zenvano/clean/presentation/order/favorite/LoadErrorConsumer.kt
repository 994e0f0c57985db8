/*
 * Reports a failed service load as a toast, posting the value because that chain has no observeOn
 * and may fail off the main thread.
 */
package com.zenvano.clean.presentation.order.favorite

import app.extensions.getErrorMessage
import io.reactivex.rxjava3.functions.Consumer

class LoadErrorConsumer(private val viewModel: FavoriteOrdersViewModel) : Consumer<Throwable> {
    public override fun accept(e: Throwable) {
        viewModel.toastMessage.postValue(e.getErrorMessage())
    }
}
