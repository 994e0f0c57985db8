package app.auth.rx

import androidx.lifecycle.Observer
import m0.a.c.c.l.adapter.PurchaseAdapter

class OneTimeTypeObserver(val fragment: PurchaseFragment) : Observer<PurchaseAdapter?> {
    override fun onChanged(adapter: PurchaseAdapter?) {
        // A null value clears the list by detaching its adapter.
        fragment.requireBinding().fragmentPurchaseOneTimeTypeRecyclerView.adapter = adapter
    }
}
