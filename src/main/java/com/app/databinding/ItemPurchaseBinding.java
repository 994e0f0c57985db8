/*
 * Holds the six child views of a priced purchase card under a ConstraintLayout root. bind checks
 * each id in array order, then fetches the views again and passes them to the constructor, which
 * only stores them. getRoot returns the root typed as ConstraintLayout, so callers need no cast.
 */
package com.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenvano.R;

/**
 * Binding of item_purchase: coins, price, the sale label with its suffix and star, and the buy
 * button.
 */
public final class ItemPurchaseBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView itemPurchaseBuyTv;

    @NonNull
    public final TextView itemPurchaseCoinCountTv;

    @NonNull
    public final TextView itemPurchasePriceTv;

    @NonNull
    public final TextView itemPurchaseSaleLabelSuffixTv;

    @NonNull
    public final TextView itemPurchaseSaleLabelTv;

    @NonNull
    public final ImageView itemPurchaseStarImg;

    /**
     * Five TextView parameters come in a row, in the same order as the id array in bind.
     * Reordering them still compiles, so callers must keep this order or the wrong text field is
     * bound.
     */
    public ItemPurchaseBinding(@NonNull ConstraintLayout rootView, @NonNull TextView itemPurchaseBuyTv, @NonNull TextView itemPurchaseCoinCountTv, @NonNull TextView itemPurchasePriceTv, @NonNull TextView itemPurchaseSaleLabelSuffixTv, @NonNull TextView itemPurchaseSaleLabelTv, @NonNull ImageView itemPurchaseStarImg) {
        this.rootView = rootView;
        this.itemPurchaseBuyTv = itemPurchaseBuyTv;
        this.itemPurchaseCoinCountTv = itemPurchaseCoinCountTv;
        this.itemPurchasePriceTv = itemPurchasePriceTv;
        this.itemPurchaseSaleLabelSuffixTv = itemPurchaseSaleLabelSuffixTv;
        this.itemPurchaseSaleLabelTv = itemPurchaseSaleLabelTv;
        this.itemPurchaseStarImg = itemPurchaseStarImg;
    }

    /**
     * Narrower return type than ViewBinding's View; it returns the same root.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up every child first, so a missing one is named in the exception before any cast runs.
     */
    @NonNull
    public static ItemPurchaseBinding bind(@NonNull View rootView) {
        // Six ids, one per field except the root. If several are absent, the message names the
        // first absent one in this order; for example, a card missing both the price and the star
        // reports itemPurchasePriceTv.
        int[] ids = {R.id.itemPurchaseBuyTv, R.id.itemPurchaseCoinCountTv, R.id.itemPurchasePriceTv,
                R.id.itemPurchaseSaleLabelSuffixTv, R.id.itemPurchaseSaleLabelTv, R.id.itemPurchaseStarImg};
        for (int id : ids) {
            if (rootView.findViewById(id) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            }
        }
        // Each generic lookup takes its type from the parameter slot. A star view that is not an
        // ImageView, or a root that is not a ConstraintLayout, throws ClassCastException here.
        return new ItemPurchaseBinding((ConstraintLayout) rootView,
                rootView.findViewById(R.id.itemPurchaseBuyTv),
                rootView.findViewById(R.id.itemPurchaseCoinCountTv),
                rootView.findViewById(R.id.itemPurchasePriceTv),
                rootView.findViewById(R.id.itemPurchaseSaleLabelSuffixTv),
                rootView.findViewById(R.id.itemPurchaseSaleLabelTv),
                rootView.findViewById(R.id.itemPurchaseStarImg));
    }
}
