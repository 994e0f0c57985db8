package app.myorders.container.handlers

import com.zenvano.clean.presentation.myOrders.general.MyOrdersContainerFragment

/**
 * Hides only the loading dialog and leaves errorDialog open.
 */
class DismissDialogAction(private val fragment: MyOrdersContainerFragment) : () -> Unit {
    override fun invoke() {
        fragment.loadingDialog?.dismiss()
    }
}
