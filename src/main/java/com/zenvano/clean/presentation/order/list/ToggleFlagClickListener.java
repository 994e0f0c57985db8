/*
 * After any click, at most one of the three filters in the fragment's OrdersViewModel is true. The
 * view model is looked up through the fragment on every click. All three setValue calls finish
 * before applyFilters, so the filtering sees the final combination rather than a half-updated one.
 */
package com.zenvano.clean.presentation.order.list;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

/* Toggles one order filter, clears the other two and reapplies the filters. */
public final class ToggleFlagClickListener implements View.OnClickListener {
    /**
     * Kind 0 toggles processingFilter, 1 finishedFilter, 2 readyFilter.
     */
    public final int kind;
    /**
     * Cast to OrdersFragment on every click; the constructor does not check it.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        // z is never set to true; it is the toggle result when the current value is true or null.
        boolean z = false;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    // Kinds other than 0, 1 and 2 throw NullPointerException before any filter
                    // changes.
                    throw null;
                }
                OrdersFragment fragment = (OrdersFragment) this.target;
                OrdersViewModel viewModel = fragment.getViewModel();
                MutableLiveData<Boolean> thirdSelected = viewModel.getReadyFilter();
                Boolean value = thirdSelected.getValue();
                // Toggle rule: false becomes true, true becomes false, and null (never set)
                // becomes false, so the first click on an unset filter leaves it off.
                thirdSelected.setValue(value != null && !value.booleanValue() ? true : z);
                MutableLiveData<Boolean> firstSelected = viewModel.getProcessingFilter();
                Boolean off = Boolean.FALSE;
                firstSelected.setValue(off);
                viewModel.getFinishedFilter().setValue(off);
                viewModel.applyFilters();
                return;
            }
            OrdersFragment fragment = (OrdersFragment) this.target;
            OrdersViewModel viewModel = fragment.getViewModel();
            MutableLiveData<Boolean> secondSelected = viewModel.getFinishedFilter();
            Boolean value = secondSelected.getValue();
            secondSelected.setValue(value != null && !value.booleanValue() ? true : z);
            MutableLiveData<Boolean> firstSelected = viewModel.getProcessingFilter();
            Boolean off = Boolean.FALSE;
            firstSelected.setValue(off);
            viewModel.getReadyFilter().setValue(off);
            viewModel.applyFilters();
            return;
        }
        OrdersFragment fragment = (OrdersFragment) this.target;
        OrdersViewModel viewModel = fragment.getViewModel();
        MutableLiveData<Boolean> firstSelected = viewModel.getProcessingFilter();
        Boolean value = firstSelected.getValue();
        firstSelected.setValue(value != null && !value.booleanValue() ? true : z);
        MutableLiveData<Boolean> secondSelected = viewModel.getFinishedFilter();
        Boolean off = Boolean.FALSE;
        secondSelected.setValue(off);
        viewModel.getReadyFilter().setValue(off);
        viewModel.applyFilters();
    }

    public ToggleFlagClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }
}
