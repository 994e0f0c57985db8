/*
 * Shows purchase offers in a RecyclerView using two row layouts, one for a single free-trial
 * product and one for every other offer. getItemViewType picks the type from the product id,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder casts the holder back by
 * that same type. Each buy button gets a click listener object that reaches this adapter through
 * the holder's adapter property and calls the shared PurchaseListener with the row's
 * PurchaseModel.
 */
package app.auth.rx.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.databinding.ItemFreePurchaseBinding
import com.app.databinding.ItemPurchaseBinding
import app.auth.model.PurchaseModel
import app.auth.model.PurchaseType
import com.zenvano.R
import ui.extensions.hide

class PurchaseAdapter(
    private val purchases: List<PurchaseModel>,
    val listener: PurchaseListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Keys are compared as exact strings against coinsCount, so "350" maps to 75, while "0350" or
     * "350 " finds no bonus.
     */
    private val bonusByCoins = listOf(
        "80" to 25,
        "130" to 30,
        "350" to 75,
        "800" to 100,
        "1300" to 115,
        "2400" to 140
    ).toMap()

    /**
     * Only subscription ids listed here get a sale label; any other subscription has its label
     * hidden.
     */
    private val discountLabels = listOf(
        "com.zenvano.subscribe.500wp" to R.string.string_free_trial_popular,
        "com.zenvano.subscribe.1000" to R.string.string_popular,
        "com.zenvano.subscribe.2500" to R.string.string_best_offer
    ).toMap()

    /**
     * Returns 1 only for the free-trial id and 2 for all other ids; onCreateViewHolder and
     * onBindViewHolder both rely on these two values.
     */
    override fun getItemViewType(position: Int) =
        if (purchases[position].id == "com.zenvano.subscribe.500wp") 1 else 2

    override fun getItemCount() = purchases.size

    /**
     * The layout chosen here must match the holder cast in onBindViewHolder, or that cast throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 1) {
            FreePurchaseViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_free_purchase, parent, false)
            )
        } else {
            PurchaseViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_purchase, parent, false)
            )
        }
    }

    /**
     * The binding is re-created from itemView on every bind, and a new click listener replaces the
     * old one, so a recycled row always reports its current purchase.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder.itemViewType == 1) {
            with(holder as FreePurchaseViewHolder) {
                val purchase = purchases[position]
                with(ItemFreePurchaseBinding.bind(itemView)) {
                    with(root) {
                        // The purchase price is substituted into the free-subscription description
                        // through String.format.
                        itemFreePurchaseDescTv.text =
                            context.getString(R.string.string_free_subscription_description)
                                .format(purchase.price)
                        itemFreePurchaseBuyTv.setOnClickListener(
                            FreePurchaseClickListener(holder, purchase)
                        )
                    }
                }
            }
        } else {
            with(holder as PurchaseViewHolder) {
                val purchase = purchases[position]
                with(ItemPurchaseBinding.bind(itemView)) {
                    with(root) {
                        itemPurchaseCoinCountTv.text = purchase.coinsCount
                        itemPurchasePriceTv.text = purchase.price
                        // An exception thrown while setting the labels is caught and ignored, so
                        // the buy listener below is still attached.
                        try {
                            when (purchase.purchaseType) {
                                PurchaseType.SUBSCRIBE -> {
                                    val discountLabelRes = discountLabels[purchase.id]
                                    if (discountLabelRes != null) {
                                        itemPurchaseSaleLabelTv.text = context.getString(discountLabelRes)
                                    } else {
                                        itemPurchaseSaleLabelTv.hide()
                                    }
                                    itemPurchaseSaleLabelSuffixTv.hide()
                                    itemPurchaseStarImg.hide()
                                }
                                PurchaseType.PURCHASE -> {
                                    // For a coin pack of "130", the map gives 30, which is
                                    // formatted into the bonus text; a count missing from the map
                                    // hides the suffix and star and shows the no-bonus text.
                                    if (bonusByCoins[purchase.coinsCount] != null) {
                                        itemPurchaseSaleLabelTv.text =
                                            context.getString(R.string.string_free_bonus_part_one)
                                                .format(bonusByCoins[purchase.coinsCount])
                                    } else {
                                        itemPurchaseSaleLabelSuffixTv.hide()
                                        itemPurchaseStarImg.hide()
                                        itemPurchaseSaleLabelTv.text =
                                            context.getString(R.string.string_no_free_bonus)
                                    }
                                }
                                else ->
                                    itemPurchaseSaleLabelTv.text = context.getString(
                                        R.string.string_no_free_bonus
                                    )
                            }
                        } catch (e: Exception) {
                        }
                        itemPurchaseBuyTv.setOnClickListener(
                            PurchaseClickListener(holder, purchase)
                        )
                    }
                }
            }
        }
    }

    /**
     * Called from both click listener classes with the purchase of the row that was tapped.
     */
    interface PurchaseListener {
        fun onPurchaseSelected(selectedPurchase: PurchaseModel)
    }

    /**
     * Exposes the enclosing adapter so that an outside click listener can reach its listener.
     */
    inner class PurchaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val adapter: PurchaseAdapter get() = this@PurchaseAdapter
    }

    inner class FreePurchaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val adapter: PurchaseAdapter get() = this@PurchaseAdapter
    }
}
