package app.myorders.container.handlers

import app.order.dialog.OrderModel
import io.reactivex.rxjava3.functions.Action

class ProcessRemoveRunnable(
    private val order: OrderModel,
    private val viewModel: TipsViewModel
) : Action {
    override fun run() {
        // The sheet closes before the order is handed to removedOrders.
        viewModel.sheetShownLiveData.postValue(false)
        viewModel.userInteractor.removedOrders.onNext(order)
    }
}
