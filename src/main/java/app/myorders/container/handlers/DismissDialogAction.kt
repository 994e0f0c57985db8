package app.myorders.container.handlers

import com.zenvano.clean.presentation.myOrders.general.MyOrdersContainerFragment

/**
 * Hides only the rework dialog and leaves reworkCommentDialog open.
 */
class DismissDialogAction(private val fragment: MyOrdersContainerFragment) : () -> Unit {
    override fun invoke() {
        fragment.reworkDialog?.dismiss()
    }
}
