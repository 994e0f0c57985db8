/*
 * Screen that lists orders as photos with three status filters, numbered 0 processing, 1 finished
 * and 2 ready. It binds the header layout and observes visibleOrders, letting OrdersObserver
 * replace the list adapter. For each filter flag, a SelectedTextColorObserver colors a label with
 * the accent or hint color. Clicks on the labels go to ToggleFlagClickListener with the matching
 * index. Photo taps come back through onOrderSelected and are forwarded to
 * userInteractor.detailedOrders. The helpers receive the fragment itself and reach the view model
 * and binding through it.
 */
package com.zenvano.clean.presentation.order.list

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import ui.base.InjectableFragment
import app.ui.binding.ListHeaderBinding
import app.order.dialog.OrderModel
import com.zenvano.R

/**
 * Страница со списком фотографий до обработки.
 * @see OrdersAdapter.OrderActionListener
 */
class OrdersFragment : InjectableFragment(R.layout.fragment_my_orders_before), OrdersAdapter.OrderActionListener {

    companion object {
        const val FILTER_ALL = 0
    }

    /**
     * Obtained on first access; the cast throws if obtainViewModel returns another view model
     * type.
     */
    val viewModel by lazy { obtainViewModel(this) as OrdersViewModel }
    /**
     * Public and mutable so the helper classes can reach the views; null until onViewCreated binds
     * it.
     */
    @JvmField
    var binding: ListHeaderBinding? = null

    /**
     * Selected orders are passed on through userInteractor.detailedOrders.
     */
    override fun onOrderSelected(order: OrderModel) {
        viewModel.userInteractor.detailedOrders.onNext(order)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = ListHeaderBinding.bind(view)

        // Tied to the view lifecycle, so the observer is removed when the view is destroyed while
        // the fragment lives on.
        viewModel.visibleOrders.observe(viewLifecycleOwner, OrdersObserver(this))

        // Наблюдаем изменение фильтров.
        val accentColor = ContextCompat.getColor(requireContext(), R.color.colorAccent)
        val hintColor = ContextCompat.getColor(requireContext(), R.color.colorTextHint)

        // Index 0 belongs to processingFilter, 1 to finishedFilter and 2 to readyFilter; the click
        // listeners below must use the same indices.
        viewModel.processingFilter.observe(
            viewLifecycleOwner,
            SelectedTextColorObserver(
                FILTER_ALL,
                accentColor,
                hintColor,
                this
            )
        )
        viewModel.finishedFilter.observe(
            viewLifecycleOwner,
            SelectedTextColorObserver(
                FILTER_ALL + 1,
                accentColor,
                hintColor,
                this
            )
        )
        viewModel.readyFilter.observe(
            viewLifecycleOwner,
            SelectedTextColorObserver(
                FILTER_ALL + 2,
                accentColor,
                hintColor,
                this
            )
        )

        binding?.let {
            it.firstText.setOnClickListener(
                ToggleFlagClickListener(
                    FILTER_ALL,
                    this
                )
            )
            // thirdText gets index 1 and secondText index 2, so each label toggles the filter of
            // its index, not of its view name.
            it.thirdText.setOnClickListener(
                ToggleFlagClickListener(
                    FILTER_ALL +1,
                    this
                )
            )
            it.secondText.setOnClickListener(
                ToggleFlagClickListener(
                    FILTER_ALL +2,
                    this
                )
            )
        }
    }
}
