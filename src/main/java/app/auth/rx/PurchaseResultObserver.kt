/*
 * Hands a selected purchase to MainActivity so it can start the purchase flow.
 */
package app.auth.rx

import androidx.lifecycle.Observer
import app.auth.model.PurchaseModel
import com.zenvano.clean.presentation.mainActivity.MainActivity

class PurchaseResultObserver(val fragment: PurchaseFragment) : Observer<PurchaseModel?> {
    override fun onChanged(model: PurchaseModel?) {
        model?.let {
            (fragment.activity as MainActivity?)?.startPurchase(it)
            // Clearing the value stops LiveData from replaying the same purchase to a later
            // observer. The null this triggers is ignored by the let.
            fragment.viewModel.purchaseResult.value = null
        }
    }
}
