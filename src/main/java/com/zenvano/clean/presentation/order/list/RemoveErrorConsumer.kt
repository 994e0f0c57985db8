/*
 * Error callback for the removedOrders subscription in OrdersViewModel; keeps no state.
 */
package com.zenvano.clean.presentation.order.list

import io.reactivex.rxjava3.functions.Consumer

object RemoveErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        // Ошибка.
    }
}
