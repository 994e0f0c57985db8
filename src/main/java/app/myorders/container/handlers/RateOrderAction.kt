/*
 * Success action for a rating request. It always publishes the rating, and for low ratings it also
 * pulses the order id.
 */
package app.myorders.container.handlers

import io.reactivex.rxjava3.functions.Action
import app.ui.presentation.screens.myorders.container.MyOrdersContainerViewModel

class RateOrderAction(
    private val orderId: Int,
    private val viewModel: MyOrdersContainerViewModel,
    private val rating: Int
) : Action {

    override fun run() {
        viewModel.ratingLiveData.value = rating

        // A rating below 4, such as 3, sets orderIdLiveData to the id and then to 0L, the value
        // ReworkDialogObserver skips.
        if (rating < 4) {
            viewModel.orderIdLiveData.value = orderId.toLong()
            viewModel.orderIdLiveData.value = 0L
        }
    }
}
