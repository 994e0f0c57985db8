/*
 * Rx completion Action for an order removal: it closes the order sheet, then emits the removed
 * order on the interactor's removedOrders stream for subscribers to drop it.
 */
package app.myorders.container.handlers

import app.order.dialog.OrderModel
import io.reactivex.rxjava3.functions.Action
import app.ui.presentation.screens.myorders.container.MyOrdersContainerViewModel

class ProcessRemoveRunnable(
    private val order: OrderModel,
    private val viewModel: MyOrdersContainerViewModel
) : Action {
    override fun run() {
        viewModel.sheetShownLiveData.postValue(false)
        viewModel.userInteractor.removedOrders.onNext(order)
    }
}
