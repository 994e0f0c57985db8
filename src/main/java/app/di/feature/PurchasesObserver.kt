/*
 * Passes each list of purchase IDs posted by SplashViewModel to the fragment's MainViewModel.
 */
package app.di.feature

import androidx.lifecycle.Observer

internal class PurchasesObserver(private val fragment: SplashFragment) : Observer<Any> {
    override fun onChanged(value: Any) {
        val purchaseIds = value as List<String>
        fragment.mainViewModel.setPurchaseTypes(purchaseIds)
    }
}
