/*
 * On each billing connection state, asks the activity to update in-app purchases first and then
 * subscriptions, with the same state.
 */
package app.main.flow

import androidx.lifecycle.Observer
import app.billing.BillingService
import com.zenvano.clean.presentation.mainActivity.MainActivity

class PurchaseStateObserver(
    private val activity: MainActivity
) : Observer<BillingService.ConnectionState> {
    override fun onChanged(state: BillingService.ConnectionState) {
        activity.updatePurchases(state, "inapp")
        activity.updatePurchases(state, "subs")
    }
}
