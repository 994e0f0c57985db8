package app.myorders.container.handlers

import io.reactivex.rxjava3.functions.Action

/**
 * An RxJava Action takes no arguments and only hides the loading indicator.
 */
class HideLoadingRunnable(private val viewModel: TipsViewModel) : Action {
    override fun run() {
        viewModel.hideLoading()
    }
}
