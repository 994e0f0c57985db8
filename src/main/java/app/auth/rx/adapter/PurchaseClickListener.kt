/*
 * Forwards a click on a paid offer's buy button to the adapter's listener, passing that row's
 * purchase.
 */
package app.auth.rx.adapter

import android.view.View
import app.auth.model.PurchaseModel

class PurchaseClickListener(
    private val holder: PurchaseAdapter.PurchaseViewHolder,
    private val purchase: PurchaseModel
) : View.OnClickListener {

    override fun onClick(v: View?) {
        holder.adapter.listener.onPurchaseSelected(purchase)
    }
}
