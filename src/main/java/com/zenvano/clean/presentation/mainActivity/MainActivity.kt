package com.zenvano.clean.presentation.mainActivity

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.auth.model.PurchaseModel
import app.billing.BillingService
import app.main.flow.BackPressCallback
import app.main.flow.DialogObserver
import app.main.flow.DialogRemoveObserver
import app.main.flow.MainViewModel
import app.main.flow.PurchaseConsumeObserver
import app.main.flow.PurchasePriceLoader
import app.main.flow.PurchaseStateObserver
import app.navigation.NavigationHost
import app.navigation.ScreenNavigator
import com.github.terrakok.cicerone.NavigatorHolder
import com.zenvano.R
import dagger.android.AndroidInjection
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The one activity: hosts the screens that the router switches in its fragment container, the
 * overlay dialogs of MainViewModel in its root container, and the billing connection.
 */
class MainActivity : AppCompatActivity(), BillingService.PurchaseCallback {

    /**
     * Cicerone's navigator holder; the navigator is set on it while the activity is resumed.
     */
    @Inject
    lateinit var navigatorHolder: NavigatorHolder

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    var viewModel: MainViewModel? = null
    var dialogView: View? = null
    var billingService: BillingService? = null
    var purchaseCreatedListener: PurchaseCreatedListener? = null

    private val navigator by lazy {
        ScreenNavigator(
            NavigationHost(this, R.id.activityMainFragmentContainer),
            this,
            R.id.activityMainFragmentContainer
        )
    }

    interface PurchaseCreatedListener {
        fun onPurchaseCreated()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        billingService = BillingService(this, this)
        // Creating the model opens the splash screen; the router keeps the command until the
        // navigator is set in onResumeFragments.
        viewModel = ViewModelProvider(this, viewModelFactory)[MainViewModel::class.java].also {
            it.stateLiveData.observe(this, PurchaseStateObserver(this))
            it.dialogLiveData.observe(this, DialogObserver(this))
            it.finishedLiveData.observe(this, DialogRemoveObserver(this))
            it.messageLiveData.observe(this, PurchaseConsumeObserver(this))
            it.toastMessage.observe(this) { message ->
                // A failed purchase check (or another error of this model) shows once.
                message ?: return@observe
                Toast.makeText(this, message, Toast.LENGTH_LONG).show()
                it.toastMessage.value = null
            }
            it.purchaseTypesLiveData.observe(this) { _ ->
                updatePurchases(it.currentState, "inapp")
                updatePurchases(it.currentState, "subs")
            }
        }
        billingService?.connect()
        onBackPressedDispatcher.addCallback(this, BackPressCallback(this))
    }

    override fun onResumeFragments() {
        super.onResumeFragments()
        navigatorHolder.setNavigator(navigator)
    }

    override fun onPause() {
        navigatorHolder.removeNavigator()
        super.onPause()
    }

    /**
     * Loads the store prices of the purchase ids that the splash screen got from the server, once
     * billing is connected and the ids are known.
     */
    fun updatePurchases(state: BillingService.ConnectionState, type: String) {
        val ids = viewModel?.purchaseTypesLiveData?.value.orEmpty()
        if (state != BillingService.ConnectionState.CONNECTED || ids.isEmpty()) return
        lifecycleScope.launch { PurchasePriceLoader(ids, this@MainActivity, type)() }
    }

    fun startPurchase(purchase: PurchaseModel) {
        lifecycleScope.launch { billingService?.purchase(purchase) }
    }

    /**
     * A plan chosen on the banner: its purchase starts and the banner is told to close.
     */
    fun notifyPurchaseCreated(purchase: PurchaseModel) {
        startPurchase(purchase)
        purchaseCreatedListener?.onPurchaseCreated()
    }

    override fun onConnectionStateChanged(state: BillingService.ConnectionState) {
        viewModel?.currentState = state
        viewModel?.stateLiveData?.postValue(state)
    }

    // An in-app product (coins): verified with the server, credited, then consumed.
    override fun onPurchased(sku: String, purchaseToken: String) {
        viewModel?.verifyPurchase(sku, purchaseToken, true)
    }

    // A subscription, already acknowledged: verified with the server, not consumed.
    override fun onPurchaseAcknowledged(sku: String, purchaseToken: String) {
        viewModel?.verifyPurchase(sku, purchaseToken, false)
    }
}
