package com.zenvano.clean.presentation.order.list

import app.order.dialog.OrderModel
import io.reactivex.rxjava3.functions.Consumer

class RemoveOrderConsumer(private val viewModel: OrdersViewModel) : Consumer<OrderModel> {
    override fun accept(order: OrderModel) {
        // Drops every order with the removed id, and a null allOrders stays null.
        // Set on the main thread so applyFilters reads the new list.
        viewModel.allOrders.value = viewModel.allOrders.value?.filter { it.id != order?.id }
        viewModel.applyFilters()
    }
}
