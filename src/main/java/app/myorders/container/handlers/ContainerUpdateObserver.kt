/*
 * Leaves the current screen through the view model's router each time a non-null Unit is observed.
 */
package app.myorders.container.handlers

import androidx.lifecycle.Observer
import com.zenvano.clean.presentation.myOrders.general.MyOrdersContainerFragment

class ContainerUpdateObserver(private val fragment: MyOrdersContainerFragment) :
    Observer<Unit?> {

    override fun onChanged(address: Unit?) {
        // A null emission is skipped, so it causes no navigation.
        address?.let {
            fragment.viewModel.router.exit()
        }
    }
}
