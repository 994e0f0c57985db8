/*
 * Sets the subscriptions adapter, then moves the purchase layout's motion transition to its end
 * state.
 */
package app.auth.rx

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Observer
import app.auth.rx.adapter.PurchaseAdapter

class SubscriptionTypeObserver(val fragment: PurchaseFragment) : Observer<PurchaseAdapter?> {
    override fun onChanged(adapter: PurchaseAdapter?) {
        fragment.requireBinding().fragmentPurchaseSubscriptionTypeRecyclerView.adapter = adapter
        // On a looper thread the transition runs in a later message via TransitionEndRunnable, at
        // least 50 ms after the adapter is set. Without a looper it runs at once.
        Looper.myLooper()?.let { looper ->
            Handler(looper).postDelayed(TransitionEndRunnable(this), 50)
        } ?: fragment.requireBinding().fragmentPurchaseContainer.transitionToEnd()
    }
}
