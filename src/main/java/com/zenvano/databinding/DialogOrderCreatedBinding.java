/*
 * View binding for the order-created dialog layout, which has no child views to look up, so it
 * only wraps the root FrameLayout.
 */
package com.zenvano.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binds dialog_order_created: only the root, which takes the tap.
 */
public final class DialogOrderCreatedBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    public DialogOrderCreatedBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogOrderCreatedBinding bind(@NonNull View rootView) {
        // No lookups are made; the cast throws ClassCastException if the root is not a
        // FrameLayout.
        return new DialogOrderCreatedBinding((FrameLayout) rootView);
    }
}
