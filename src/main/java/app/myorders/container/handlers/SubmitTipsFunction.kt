/*
 * Closes the other-tips dialog if one is open, then passes the tips amount to the view model's
 * sendTips.
 */
package app.myorders.container.handlers

import com.zenvano.clean.presentation.myOrders.general.MyOrdersContainerFragment

class SubmitTipsFunction(private val fragment: MyOrdersContainerFragment) : (Int) -> Unit {

    override fun invoke(tips: Int) {
        fragment.otherTipsDialog?.dismiss()
        fragment.viewModel.sendTips(tips)
    }
}
