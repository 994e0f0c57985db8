package app.myorders.container.handlers

import io.reactivex.rxjava3.functions.Action

class ReworkFinishAction(private val viewModel: TipsViewModel) : Action {

    /**
     * Hides the loading shown on subscribe to the rework request.
     */
    override fun run() = viewModel.hideLoading()

}
