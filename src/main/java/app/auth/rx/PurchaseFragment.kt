/*
 * Purchase screen. It binds its layout and the bottom menu, marks the shop item as selected and
 * wires the menu clicks. It then connects each LiveData of PurchaseViewModel to an observer that
 * updates the view. The view model is created lazily on first use, here in onCreate, so its
 * constructor starts loading reviews, purchases and the user at that point. Each observer gets the
 * fragment and reads binding, so binding must be assigned before they are registered.
 */
package app.auth.rx

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import app.ui.binding.FragmentPurchaseBinding
import app.ui.binding.IncludableBottomMenuBinding
import com.zenvano.R
import ui.base.InjectableFragment
import unnamed.ActionClickListener

class PurchaseFragment : InjectableFragment(R.layout.fragment_purchase) {
    lateinit var menuBinding: IncludableBottomMenuBinding
    lateinit var binding: FragmentPurchaseBinding
    val viewModel: PurchaseViewModel by lazy { obtainViewModel(this) }

    fun requireBinding(): FragmentPurchaseBinding {
        return binding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments the flag stays false, so no subscription is picked automatically when
        // purchases arrive.
        arguments?.also {
            viewModel.navigateWithPurchase = it.getBoolean("navigateWithPurchase")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentPurchaseBinding.bind(view)

        // The bottom menu is part of the same view tree, so it binds to the same root view.
        menuBinding = IncludableBottomMenuBinding.bind(view)

        context?.let {
            val color = ContextCompat.getColor(it, R.color.colorMenuSelected)

            menuBinding.shopImageView.setColorFilter(color)
            menuBinding.shopTextView.setTextColor(color)
        }

        menuBinding.addImageView.setOnClickListener(ActionClickListener(0, this))
        menuBinding.addTextView.setOnClickListener(ActionClickListener(1, this))
        menuBinding.homeImageView.setOnClickListener(ActionClickListener(2, this))
        menuBinding.homeTextView.setOnClickListener(ActionClickListener(3, this))
        menuBinding.personImageView.setOnClickListener(ActionClickListener(4, this))
        menuBinding.personTextView.setOnClickListener(ActionClickListener(5, this))
        menuBinding.searchImageView.setOnClickListener(ActionClickListener(6, this))
        menuBinding.searchTextView.setOnClickListener(ActionClickListener(7, this))

        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and
        // are added again when it is recreated.
        viewModel.purchaseResult.observe(viewLifecycleOwner, PurchaseResultObserver(this))

        viewModel.coinsCount.observe(viewLifecycleOwner, CoinsCountObserver(this))

        viewModel.oneTimePurchases.observe(viewLifecycleOwner, OneTimeTypeObserver(this))

        viewModel.reviews.observe(viewLifecycleOwner, ReviewsObserver(this))

        viewModel.subscriptions.observe(viewLifecycleOwner, SubscriptionTypeObserver(this))
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
