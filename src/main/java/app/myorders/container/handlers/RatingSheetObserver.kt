/*
 * Passes each non-null observed order to the fragment's bindOrder. A null emission is skipped, so
 * bindOrder is not called for it.
 */
package app.myorders.container.handlers

import androidx.lifecycle.Observer
import app.order.dialog.OrderModel
import com.zenvano.clean.presentation.myOrders.general.MyOrdersContainerFragment

class RatingSheetObserver(private val fragment: MyOrdersContainerFragment) : Observer<OrderModel?> {

    override fun onChanged(order: OrderModel?) {
        order?.let {
            fragment.bindOrder(it)
        }

    }
}
