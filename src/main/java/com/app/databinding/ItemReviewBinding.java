/*
 * Wraps one inflated review row as a ViewBinding, holding its root LinearLayout with the date
 * text, rating bar and review text so callers avoid repeated lookups. bind() is the entry point:
 * it checks that all three children exist under the given root, then passes them to the
 * constructor. getRoot() hands back that root.
 */
package com.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zenvano.R;

/**
 * Binding of item_review: the star rating, the date and the review text.
 */
public final class ItemReviewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView itemReviewDateTv;

    @NonNull
    public final RatingBar itemReviewRatingBar;

    @NonNull
    public final TextView itemReviewTextTv;

    /**
     * Stores the views as given, so a caller that uses the constructor directly must supply
     * non-null views itself; only bind() checks them.
     */
    public ItemReviewBinding(@NonNull LinearLayout rootView, @NonNull TextView itemReviewDateTv, @NonNull RatingBar itemReviewRatingBar, @NonNull TextView itemReviewTextTv) {
        this.rootView = rootView;
        this.itemReviewDateTv = itemReviewDateTv;
        this.itemReviewRatingBar = itemReviewRatingBar;
        this.itemReviewTextTv = itemReviewTextTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up every child first, so a missing one is named in the exception before any cast runs.
     */
    @NonNull
    public static ItemReviewBinding bind(@NonNull View rootView) {
        // Checked in this order, so when several children are missing the message names the date
        // view first.
        int[] ids = {R.id.itemReviewDateTv, R.id.itemReviewRatingBar, R.id.itemReviewTextTv};
        for (int id : ids) {
            if (rootView.findViewById(id) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            }
        }
        // Each child is looked up a second time here, and the cast throws ClassCastException when
        // rootView is not a LinearLayout.
        return new ItemReviewBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.itemReviewDateTv),
                rootView.findViewById(R.id.itemReviewRatingBar),
                rootView.findViewById(R.id.itemReviewTextTv));
    }
}
