/*
 * State of the purchase screen. On construction it loads reviews and then purchases, turning them
 * into adapters held in LiveData. It also refreshes the user to fill coinsCount and keeps that
 * count in step with the repository's user. Click handlers route through the router, or show a
 * register prompt to guests. Items picked in an adapter come back through onPurchaseSelected into
 * purchaseResult.
 */
package app.auth.rx

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.auth.rx.adapter.PurchaseAdapter
import app.auth.rx.adapter.ReviewAdapter
import app.auth.model.PurchaseModel
import app.auth.model2.UserModel
import app.interactor.DialogController
import app.interactor.PurchaseInteractor
import app.interactor.UserInteractor
import app.navigation.Screens
import app.order.events.dialog.DialogAction
import app.order.events.dialog.DialogType
import javax.inject.Inject
import com.github.terrakok.cicerone.Router
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import app.reactive.schedulers.Schedulers
import ui.base.BaseViewModel

class PurchaseViewModel : BaseViewModel, PurchaseAdapter.PurchaseListener {
    /**
     * Read by PurchaseListConsumer; set by the fragment from its arguments.
     */
    var navigateWithPurchase = false
    val oneTimePurchases = MutableLiveData<PurchaseAdapter>(null)
    val subscriptions = MutableLiveData<PurchaseAdapter>(null)
    val reviews = MutableLiveData<ReviewAdapter>(null)
    val coinsCount: MutableLiveData<Int>
    /**
     * One-shot event: set on selection, then reset to null by PurchaseResultObserver once the
     * purchase has started.
     */
    val purchaseResult = MutableLiveData<PurchaseModel>(null)
    val purchaseInteractor: PurchaseInteractor
    @JvmField
    val router: Router
    private val userInteractor: UserInteractor
    private val dialogInteractor: DialogController

    @Inject
    constructor(
        application: Application,
        router: Router,
        purchaseInteractor: PurchaseInteractor,
        userInteractor: UserInteractor,
        dialogInteractor:DialogController,
    ) : super(application) {
        this.router = router
        this.purchaseInteractor = purchaseInteractor
        this.userInteractor = userInteractor
        this.dialogInteractor = dialogInteractor
        coinsCount = MutableLiveData(userInteractor.state.size)
        // Reviews errors become an empty list, so only a failing purchases request reaches
        // ErrorMessageConsumer. The second observeOn brings the purchases result back to the main
        // thread, where the consumers use setValue.
        val reviewsDisposable: Disposable =
            purchaseInteractor.getReviews()
                .onErrorReturn(EmptyListOnError.INSTANCE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(PurchaseListMapper(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    PurchaseListConsumer(this),
                    ErrorMessageConsumer(this)
                )
        addDisposable(disposables, reviewsDisposable)
        // coinsObserver is a property initializer, and Kotlin runs initializers before a secondary
        // constructor's body, so it already exists here. observeForever has no lifecycle, so
        // onCleared must remove it.
        this.userInteractor.userRepository.userLiveData.observeForever(coinsObserver)
        val userDisposable: Disposable =
            this.userInteractor.updateUser()
                .subscribeOn(Schedulers.io())
                .subscribe(
                    CoinsCountConsumer(this),
                    ErrorIgnoringConsumer.instance
                )
        addDisposable(disposables, userDisposable)
    }

    override fun onPurchaseSelected(purchaseModel: PurchaseModel) {
        purchaseResult.setValue(purchaseModel)
    }

    fun onRetouchClick() {
        if (userInteractor.isAuthorized()) {
            router.navigateTo(Screens.albumSelectorScreen)
        } else {

            val registerPrompt = DialogAction(
                DialogType.REGISTER_TO_RETOUCH,
                "",
            ){input->
                dialogInteractor.dismiss()
                // Only the input "REGISTER" opens registration; any other input just closes the
                // dialog.
                if (input == "REGISTER"){
                    // newRootChain clears the back stack and opens profile with registration on
                    // top, so going back from registration lands on profile.
                    router.newRootChain(Screens.profileScreen, Screens.registrationScreen)
                }
            }
            dialogInteractor.show(registerPrompt)
        }
    }

    /**
     * The bottom menu's "add" item (unnamed.ActionClickListener types 0 and 1): start a retouch.
     */
    fun navigateBack() = onRetouchClick()

    /**
     * The bottom menu's "person" item (types 4 and 5): the user's orders, or sign-up for a guest.
     */
    fun skip() = onAuthClick()

    /**
     * Guests take the same route as the register prompt, but without being asked first.
     */
    fun onAuthClick() {
        if (userInteractor.isAuthorized()) {
            router.navigateTo(Screens.myOrdersScreen)
        } else {
            router.newRootChain(Screens.profileScreen, Screens.registrationScreen)
        }


    }


    val coinsObserver = Observer<UserModel?> { model ->
        model?.let {
            // postValue works from any thread; a null user leaves the count unchanged.
            coinsCount.postValue(it.coinsCount)
        }
    }

    override fun onCleared() {
        super.onCleared()
        userInteractor.userRepository.userLiveData.removeObserver(coinsObserver)
    }
}
