/*
 * Turns a failed like request into a toast of the error's message through the view model's
 * showToast.
 */
package com.zenvano.clean.presentation.order.favorite

import app.extensions.getErrorMessage
import io.reactivex.rxjava3.functions.Consumer

class ErrorMessageConsumer(private val viewModel: FavoriteOrdersViewModel) : Consumer<Throwable> {
    public override fun accept(e: Throwable) {
        viewModel.showToast(e.getErrorMessage())
    }
}
