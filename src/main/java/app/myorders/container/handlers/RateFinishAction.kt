package app.myorders.container.handlers

import io.reactivex.rxjava3.functions.Action
import app.ui.presentation.screens.myorders.container.MyOrdersContainerViewModel

class RateFinishAction(private val viewModel: MyOrdersContainerViewModel, private val rating: Int) : Action {

    /**
     * Hides the loading shown by RateLoadingConsumer on subscribe.
     */
    override fun run() = viewModel.hideLoading()

}
