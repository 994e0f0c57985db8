/*
 * Replaces the fragment's list adapter on each non-null visibleOrders value; null values,
 * including the initial one, leave the list unchanged.
 */
package com.zenvano.clean.presentation.order.list

import androidx.lifecycle.Observer
import app.order.dialog.OrderModel

class OrdersObserver(private val fragment: OrdersFragment) : Observer<List<OrderModel>?> {
    override fun onChanged(it: List<OrderModel>?) {

        it?.let { list ->
            val adapter = OrdersAdapter(list, fragment)
            fragment.binding?.recyclerList?.adapter = adapter
        }
    }
}
