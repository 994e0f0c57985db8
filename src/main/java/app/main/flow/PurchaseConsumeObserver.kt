/*
 * For a non-null token, consumes it through billing, then sets messageLiveData to null, which this
 * observer then ignores.
 */
package app.main.flow

import androidx.lifecycle.Observer
import com.zenvano.clean.presentation.mainActivity.MainActivity

class PurchaseConsumeObserver(private val activity: MainActivity) : Observer<String?> {
    override fun onChanged(purchaseToken: String?) {
        purchaseToken ?: return
        activity.billingService?.consume(purchaseToken)
        activity.viewModel?.messageLiveData?.value = null
    }

}
