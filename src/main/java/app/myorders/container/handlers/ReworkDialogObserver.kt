/*
 * Opens a rework dialog for each non-zero order id observed and replaces any dialog already shown.
 */
package app.myorders.container.handlers

import androidx.lifecycle.Observer
import com.zenvano.clean.presentation.myOrders.general.MyOrdersContainerFragment
import app.order.dialog.ReworkCallbackDialogHolder

class ReworkDialogObserver(private val fragment: MyOrdersContainerFragment) : Observer<Long?> {

    override fun onChanged(orderId: Long?) {
        // 0L is skipped as a reset value, and a null value throws NullPointerException.
        if (orderId!! == 0L)
            return

        // The old dialog is dismissed before its reference is overwritten, so it does not stay on
        // screen.
        fragment.reworkDialog?.dismiss()
        fragment.reworkDialog = ReworkCallbackDialogHolder(
            fragment.requireContext(),
            orderId,
            ReworkDialogLambda(fragment),
            DismissDialogAction(fragment)
        ).display()
    }
}
