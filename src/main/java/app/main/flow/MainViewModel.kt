/*
 * Holds the main screen's LiveData and starts its background work. On creation it forwards the
 * dialog interactor's dialog and dismiss signals into dialogLiveData and finishedLiveData, and
 * opens the splash screen as root. It also starts a timer whose ticks go to PostsPublisher and
 * loads the user for the free offer countdown. Rx work is collected in disposables; the two
 * forever-observers are removed in onCleared.
 */
package app.main.flow

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.billing.BillingService
import app.navigation.Screens
import app.order.events.dialog.DialogAction
import app.interactor.DialogController
import app.interactor.PhotoInteractor
import app.interactor.PublishingInteractor
import app.interactor.PurchaseInteractor
import app.interactor.UserInteractor
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import app.reactive.addTo
import com.github.terrakok.cicerone.Router
import ui.base.BaseViewModel
import java.util.ArrayList
import java.util.concurrent.TimeUnit

class MainViewModel(
    val router: Router,
    val userInteractor: UserInteractor,
    val purchasesInteractor: PurchaseInteractor,
    val dialogInteractor: DialogController,
    val photoProcessingInteractor: PhotoInteractor,
    val publishingInteractor: PublishingInteractor,
    application: Application
) : BaseViewModel(application) {

    /**
     * PurchasePriceLoader sets each flag when its product type loads; prices are applied only once
     * both are true.
     */
    var inAppPurchased = false
    var subsPurchased = false

    var currentState = BillingService.ConnectionState.DISCONNECTED

    var stateLiveData = MutableLiveData<BillingService.ConnectionState>(currentState)
    var purchaseTypesLiveData = MutableLiveData<List<String>>(listOf())
    var dialogLiveData = MutableLiveData<DialogAction<*,*>>()
    var finishedLiveData = MutableLiveData<Unit>()
    val messageLiveData = MutableLiveData<String>(null)
    var reloadLiveData = MutableLiveData<Unit>()

    /**
     * Price pairs from billing for both product types; PurchasePriceFormatter matches first to a
     * purchase id and uses second as the price.
     */
    var purchases = ArrayList<Pair<String, String>>()

    private var dialogObserver : Observer<DialogAction<*,*>?> =  Observer { dialogLiveData.value = it}
    /**
     * Only a non-null dismiss signal reaches finishedLiveData, always as Unit.
     */
    private var finishedObserver : Observer<Unit?> = Observer { event ->
        event?.let { finishedLiveData.value = Unit }
    }

    init {
        dialogInteractor.dialogLiveData.observeForever(dialogObserver)
        dialogInteractor.dismissSignal.observeForever(finishedObserver)
        router.newRootScreen(Screens.splashScreen)
        // First tick after 1 second, then every 5 seconds; an error stops the timer and
        // QuietErrorConsumer drops it.
        Observable
            .interval(1,5, TimeUnit.SECONDS,Schedulers.computation())
            .subscribeOn(Schedulers.computation())
            .subscribe(PostsPublisher(this), QuietErrorConsumer)
            .addTo(disposables)
        userInteractor.getUser()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(FreeOfferCounterObserver(this), DefaultErrorConsumer)
            .addTo(disposables)
    }

    /**
     * A bought product is checked with the server, then the user is reloaded; an in-app product's
     * coins are then credited (setCredit) and the user reloaded again, and its token goes to
     * messageLiveData so the activity consumes it.
     */
    fun verifyPurchase(sku: String, purchaseToken: String, consume: Boolean) {
        // With consume false, only one check and one reload run and MessageSetter writes null, so
        // no token is consumed.
        val verified = purchasesInteractor.verifyPurchase(sku, purchaseToken).flatMap(VerifyMapper(this))
        (if (consume) verified.flatMap { purchasesInteractor.setCredit(sku) }.flatMap(UserProfileMapper(this)) else verified)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(MessageSetter(this, if (consume) purchaseToken else null), ErrorMessageConsumer(this))
            .addTo(disposables)
    }

    fun setPurchaseTypes(types: List<String>) {
        purchaseTypesLiveData.value = types
    }

    /**
     * Observers added with observeForever are not removed automatically, so without this the
     * interactor's LiveData would keep this view model reachable.
     */
    override fun onCleared() {
        super.onCleared()
        dialogInteractor.dialogLiveData.removeObserver(dialogObserver)
        dialogInteractor.dismissSignal.removeObserver(finishedObserver)
    }

}
