package app.myorders.container.handlers

import com.zenvano.clean.presentation.myOrders.general.MyOrdersContainerFragment

class DismissOrderDialogFunction(private val fragment: MyOrdersContainerFragment) : () -> Unit {

    override fun invoke() {
        // Does nothing when no comment dialog is held.
        fragment.commentDialog?.dismiss()
    }
}
