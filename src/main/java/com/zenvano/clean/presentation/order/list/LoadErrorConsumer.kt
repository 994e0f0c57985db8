/*
 * Error callback for the order fetch in OrdersViewModel's init; keeps no state.
 */
package com.zenvano.clean.presentation.order.list

import io.reactivex.rxjava3.functions.Consumer

object LoadErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        // Ошибка.
    }
}
