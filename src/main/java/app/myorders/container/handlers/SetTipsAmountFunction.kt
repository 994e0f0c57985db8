/*
 * Stores the chosen tips value in the view model's tipsAmount; ClearTipsFunction later resets it
 * to null.
 */
package app.myorders.container.handlers

import com.zenvano.clean.presentation.myOrders.general.MyOrdersContainerFragment

class SetTipsAmountFunction(private val fragment: MyOrdersContainerFragment) : (Int) -> Unit {

    override fun invoke(value: Int) {
        fragment.viewModel.tipsAmount = value
    }
}
