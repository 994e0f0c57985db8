/*
 * Stores a fetched order list in allOrders and reapplies the filters; it uses setValue, so it must
 * run on the main thread.
 */
package com.zenvano.clean.presentation.order.list

import app.order.dialog.OrderModel
import io.reactivex.rxjava3.functions.Consumer

class OrdersUpdateConsumer(private val viewModel: OrdersViewModel) : Consumer<List<OrderModel>> {
    override fun accept(t: List<OrderModel>) {
        viewModel.allOrders.value = t
        viewModel.applyFilters()
    }
}
