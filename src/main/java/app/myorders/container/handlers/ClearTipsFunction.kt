/*
 * Closes the other-tips dialog if one is held, then resets the view model's tipsAmount to null.
 */
package app.myorders.container.handlers

import com.zenvano.clean.presentation.myOrders.general.MyOrdersContainerFragment

class ClearTipsFunction(private val fragment: MyOrdersContainerFragment) : () -> Unit {

    override fun invoke() {
        fragment.otherTipsDialog?.dismiss()
        fragment.viewModel.tipsAmount = null
    }
}
