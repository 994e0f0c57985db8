/*
 * Hides the view model's loading. ReworkOrderFunction runs it in doFinally, after success or error
 * alike.
 */
package app.myorders.container.handlers

import io.reactivex.rxjava3.functions.Action
import app.ui.presentation.screens.myorders.container.MyOrdersContainerViewModel

class ReworkFinishAction(private val viewModel: MyOrdersContainerViewModel) : Action {

    override fun run() = viewModel.hideLoading()

}
