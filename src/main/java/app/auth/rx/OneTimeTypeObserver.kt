/*
 * Puts the one-time purchases adapter on its list; a null value leaves the list with no adapter.
 */
package app.auth.rx

import androidx.lifecycle.Observer
import app.auth.rx.adapter.PurchaseAdapter

class OneTimeTypeObserver(val fragment: PurchaseFragment) : Observer<PurchaseAdapter?> {
    override fun onChanged(adapter: PurchaseAdapter?) {
        fragment.requireBinding().fragmentPurchaseOneTimeTypeRecyclerView.adapter = adapter
    }
}
