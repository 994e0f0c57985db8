/*
 * Passes each observed Int to the fragment's showRate, and a null value throws
 * NullPointerException.
 */
package app.myorders.container.handlers

import androidx.lifecycle.Observer
import com.zenvano.clean.presentation.myOrders.general.MyOrdersContainerFragment

class ValueDisplayObserver(private val fragment: MyOrdersContainerFragment) : Observer<Int?> {

    override fun onChanged(value: Int?) {
        fragment.showRate(value!!)
    }
}
