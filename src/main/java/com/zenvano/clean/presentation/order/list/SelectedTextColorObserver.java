/*
 * Recolors a header TextView of an OrdersFragment each time an observed Boolean changes: true
 * applies selectedColor and false applies unselectedColor. The binding is read from the fragment
 * on every change rather than kept, so a change that arrives while the binding or the chosen text
 * is null is skipped without error. Each instance is fixed at construction to one kind, two colors
 * and one fragment.
 */
package com.zenvano.clean.presentation.order.list;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.ui.binding.ListHeaderBinding;

/* Recolors one header text depending on whether its filter is selected; kind picks the text. */
public final class SelectedTextColorObserver<T> implements Observer<T> {
    /**
     * 0 recolors firstText, 1 recolors thirdText and 2 recolors secondText, so 1 and 2 are not in
     * text order; any other value makes every change throw.
     */
    public final int kind;
    /**
     * Both colors go straight to setTextColor, so they are color ints, not resource ids.
     */
    public final int selectedColor;
    public final int unselectedColor;
    /**
     * Cast to OrdersFragment on every change; any other type throws ClassCastException there, not
     * in the constructor.
     */
    public final Object viewModel;

    @Override
    public final void onChanged(T t) {
        TextView textView;
        TextView textView2;
        int i = this.kind;
        if (i == 0) {
            // Unboxing means the observed value must be a non-null Boolean; a null value throws
            // NullPointerException.
            Boolean bool = (Boolean) t;
            if (bool.booleanValue()) {
                ListHeaderBinding listHeaderBinding = ((OrdersFragment) this.viewModel).binding;
                if (!(listHeaderBinding == null || (textView2 = listHeaderBinding.firstText) == null)) {
                    textView2.setTextColor(this.selectedColor);
                    return;
                }
                return;
            }
            ListHeaderBinding listHeaderBinding2 = ((OrdersFragment) this.viewModel).binding;
            if (listHeaderBinding2 != null && (textView = listHeaderBinding2.firstText) != null) {
                textView.setTextColor(this.unselectedColor);
            }
        } else if (i == 1) {
            Boolean bool2 = (Boolean) t;
            if (bool2.booleanValue()) {
                ListHeaderBinding listHeaderBinding3 = ((OrdersFragment) this.viewModel).binding;
                // Kind 1 targets thirdText, not secondText.
                if (!(listHeaderBinding3 == null || (textView2 = listHeaderBinding3.thirdText) == null)) {
                    textView2.setTextColor(this.selectedColor);
                    return;
                }
                return;
            }
            ListHeaderBinding listHeaderBinding4 = ((OrdersFragment) this.viewModel).binding;
            if (listHeaderBinding4 != null && (textView = listHeaderBinding4.thirdText) != null) {
                textView.setTextColor(this.unselectedColor);
            }
        } else if (i == 2) {
            Boolean bool3 = (Boolean) t;
            if (bool3.booleanValue()) {
                ListHeaderBinding listHeaderBinding5 = ((OrdersFragment) this.viewModel).binding;
                if (!(listHeaderBinding5 == null || (textView2 = listHeaderBinding5.secondText) == null)) {
                    textView2.setTextColor(this.selectedColor);
                    return;
                }
                return;
            }
            ListHeaderBinding listHeaderBinding6 = ((OrdersFragment) this.viewModel).binding;
            if (listHeaderBinding6 != null && (textView = listHeaderBinding6.secondText) != null) {
                textView.setTextColor(this.unselectedColor);
            }
        } else {
            // throw null raises NullPointerException, so a bad kind fails on the first change
            // rather than at construction.
            throw null;
        }
    }

    public SelectedTextColorObserver(int i, int i2, int i3, Object obj) {
        this.kind = i;
        this.selectedColor = i2;
        this.unselectedColor = i3;
        this.viewModel = obj;
    }
}
