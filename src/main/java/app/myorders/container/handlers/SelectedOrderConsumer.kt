/*
 * Opens the order sheet for an emitted order: it resets the rating to 0, publishes the order and
 * flags the sheet as shown; postValue makes this callable from any thread.
 */
package app.myorders.container.handlers

import app.order.dialog.OrderModel
import io.reactivex.rxjava3.functions.Consumer
import app.ui.presentation.screens.myorders.container.MyOrdersContainerViewModel

class SelectedOrderConsumer(private val viewModel: MyOrdersContainerViewModel) : Consumer<OrderModel> {
    override fun accept(t: OrderModel) {
        viewModel.ratingLiveData.postValue(0)
        viewModel.selectedOrderLiveData.postValue(t)
        viewModel.sheetShownLiveData.postValue(true)
    }
}
