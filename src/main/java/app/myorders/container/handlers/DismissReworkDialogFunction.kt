package app.myorders.container.handlers

import com.zenvano.clean.presentation.myOrders.general.MyOrdersContainerFragment

class DismissReworkDialogFunction(private val fragment: MyOrdersContainerFragment) : () -> Unit {

    override fun invoke() {
        // Closes the rework comment dialog without sending any rework request.
        fragment.reworkCommentDialog?.dismiss()
    }
}
