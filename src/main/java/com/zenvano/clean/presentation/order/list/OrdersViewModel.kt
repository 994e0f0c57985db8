/*
 * Holds the order list and three filter flags for OrdersFragment. On creation it fetches orders
 * with the stored authorization header and the device language, maps them on an io thread and
 * passes them on the main thread to OrdersUpdateConsumer. It also listens to
 * userInteractor.removedOrders through RemoveOrderConsumer. Both paths write allOrders and then
 * call applyFilters, which sets visibleOrders, the only list the fragment observes. Both
 * subscriptions are added to compositeDisposable.
 */
package com.zenvano.clean.presentation.order.list

import android.app.Application
import androidx.lifecycle.MutableLiveData
import ui.base.BaseViewModel
import app.mapping.OrderListMapper
import app.interactor.PublishingInteractor
import app.interactor.UserInteractor
import app.order.dialog.OrderModel
import app.reactive.RxUtils.getRetrofitInstance
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import app.reactive.schedulers.Schedulers
import java.util.Locale
import com.github.terrakok.cicerone.Router

/**
 * @param userInteractor для хранения токена пользователя и обновления списка заказов.
 */
class OrdersViewModel(
    application: Application,
    val userInteractor: UserInteractor,
    publishingInteractor: PublishingInteractor,
    router: Router
) : BaseViewModel(application) {

    /**
     * Источник списка всех заказов.
     */
    val allOrders = MutableLiveData<List<OrderModel>?>(null)
    /**
     * Stays null until applyFilters first runs.
     */
    val visibleOrders = MutableLiveData<List<OrderModel>?>(null)
    /**
     * All flags start false, so all orders are visible until a filter is switched on.
     */
    val processingFilter = MutableLiveData<Boolean>(false)
    val finishedFilter = MutableLiveData<Boolean>(false)
    val readyFilter = MutableLiveData<Boolean>(false)

    init {
        // The header and language are read once, so the fetch does not follow later changes to
        // them.
        val token = userInteractor.userPreferences.authorizationHeader
        val language = Locale.getDefault().language
        addDisposable(
            compositeDisposable,
            getRetrofitInstance()
                .fetchOrders(token, language)
                .map(OrderListMapper)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(OrdersUpdateConsumer(this), LoadErrorConsumer)
        )

        // Подписываемся на удаление заказов.
        addDisposable(
            compositeDisposable,
            userInteractor.removedOrders
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RemoveOrderConsumer(this), RemoveErrorConsumer)
        )
    }

    /**
     * Фильтруем список заказов согласно статусам, которые выбрал пользователь.
     * @see OrderModel.OrderStatus
     */
    fun applyFilters() {
        // A null allOrders counts as empty, so filtering before the fetch sets an empty list
        // rather than null.
        var filteredOrders = allOrders.value ?: listOf()

        // The filters combine with AND: with processing and finished both on, no order passes,
        // because an order has only one status.
        if (processingFilter.value == true)
            filteredOrders = filteredOrders.filter { it.status == OrderModel.OrderStatus.PROCESSING }

        if (finishedFilter.value == true)
            filteredOrders = filteredOrders.filter { it.status == OrderModel.OrderStatus.FINISHED }

        if (readyFilter.value == true)
            // The ready filter keeps only orders with a post, within whatever the status filters
            // left.
            filteredOrders = filteredOrders.filter { it.post != null }

        // Uses setValue, so callers must be on the main thread.
        visibleOrders.value = filteredOrders
    }
}
