/*
 * Holds the two TextViews of a purchase card under a ConstraintLayout root. bind confirms that
 * both ids exist and then stores the views. getRoot is declared as ConstraintLayout, narrower than
 * ViewBinding's View, so callers can use layout methods without casting.
 */
package com.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenvano.R;

/**
 * Binding of item_free_purchase: the free-trial card's description and its buy button.
 */
public final class ItemFreePurchaseBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView itemFreePurchaseBuyTv;

    @NonNull
    public final TextView itemFreePurchaseDescTv;

    /**
     * Both parameters are TextViews, so passing them in the wrong order compiles and swaps the buy
     * and description fields.
     */
    public ItemFreePurchaseBinding(@NonNull ConstraintLayout rootView, @NonNull TextView itemFreePurchaseBuyTv, @NonNull TextView itemFreePurchaseDescTv) {
        this.rootView = rootView;
        this.itemFreePurchaseBuyTv = itemFreePurchaseBuyTv;
        this.itemFreePurchaseDescTv = itemFreePurchaseDescTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up every child first, so a missing one is named in the exception before any cast runs.
     */
    @NonNull
    public static ItemFreePurchaseBinding bind(@NonNull View rootView) {
        // Array order decides what is reported: if both ids are missing, the message names
        // itemFreePurchaseBuyTv.
        int[] ids = {R.id.itemFreePurchaseBuyTv, R.id.itemFreePurchaseDescTv};
        for (int id : ids) {
            if (rootView.findViewById(id) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            }
        }
        // The ids are looked up again here. A root that is not a ConstraintLayout throws
        // ClassCastException at this point, after the id check has passed.
        return new ItemFreePurchaseBinding((ConstraintLayout) rootView,
                rootView.findViewById(R.id.itemFreePurchaseBuyTv),
                rootView.findViewById(R.id.itemFreePurchaseDescTv));
    }
}
