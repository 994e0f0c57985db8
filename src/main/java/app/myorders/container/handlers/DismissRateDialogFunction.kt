/*
 * Dismisses the fragment's rate dialog when invoked, and does nothing if no dialog is held.
 */
package app.myorders.container.handlers

import com.zenvano.clean.presentation.myOrders.general.MyOrdersContainerFragment

class DismissRateDialogFunction(private val fragment: MyOrdersContainerFragment) : () -> Unit {

    override fun invoke() {
        fragment.rateDialog?.dismiss()
    }
}
