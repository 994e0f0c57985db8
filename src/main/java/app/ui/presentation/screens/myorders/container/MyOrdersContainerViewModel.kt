/*
 * Holds the state of the my-orders container screen and sends tips for the selected order. At
 * creation it subscribes to the user interactor's detailed orders on the computation pool, passing
 * each emission to SelectedOrderConsumer and each error to ErrorConsumer, both built with this
 * model. sendTips pairs the order in selectedOrderLiveData with an amount, runs the request on io
 * with loading shown, and clears the stored amount when it ends. Each subscription goes into
 * BaseViewModel's disposables.
 */
package app.ui.presentation.screens.myorders.container

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.interactor.PublishingInteractor
import app.interactor.UserInteractor
import app.myorders.container.handlers.ErrorConsumer
import app.myorders.container.handlers.NoOpCompleteAction
import app.myorders.container.handlers.SelectedOrderConsumer
import app.myorders.container.handlers.TipsErrorIgnorer
import app.order.dialog.OrderModel
import com.github.terrakok.cicerone.Router
import com.zenvano.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import ui.base.BaseViewModel

class MyOrdersContainerViewModel(
    @JvmField
    val router: Router,
    @JvmField
    val userInteractor: UserInteractor,
    @JvmField
    val publishingInteractor: PublishingInteractor,
    application: Application
) :
    BaseViewModel(application) {

    val ratingLiveData = MutableLiveData<Int>(0)

    val orderIdLiveData = MutableLiveData<Long>(0)

    val sheetShownLiveData = MutableLiveData<Boolean>(false)

    @JvmField
    val selectedOrderLiveData = MutableLiveData<OrderModel?>(null)

    var tipsAmount: Int? = null

    init {
        disposables += userInteractor.detailedOrders
            .observeOn(Schedulers.computation())
            .subscribe(
                SelectedOrderConsumer(this),
                ErrorConsumer(this)
            )
    }

    /**
     * Ends the loading shown while a publication was being hidden (the finally step of that
     * request).
     */
    fun refresh() = hideLoading()

    fun sendTips(amount: Int?) {
        // An explicit amount wins and null falls back to the stored one, e.g. sendTips(null) after
        // tipsAmount = 50 sends 50.
        val tipsAmount = amount ?: this.tipsAmount
        // With no selected order nothing happens, not even the toast.
        selectedOrderLiveData.value?.let { order ->
            if (tipsAmount == null) showToast(getApplication<Application>().getString(R.string.string_tips_not_selected)) else {
                disposables += userInteractor.sendTipsOrder(order.id.toLong(), tipsAmount)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { showLoading() }
                    .doFinally {
                        hideLoading()
                        // Runs on success, error or disposal, so a later sendTips(null) shows the
                        // not-selected toast until an amount is stored again.
                        this.tipsAmount = null
                    }
                    .subscribe(
                        NoOpCompleteAction,
                        TipsErrorIgnorer
                    )
            }
        }
    }
}
