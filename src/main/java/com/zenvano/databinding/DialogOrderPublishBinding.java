/*
 * View binding for the order-publish dialog layout; with no child views to find, it just wraps the
 * root FrameLayout.
 */
package com.zenvano.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binds dialog_order_publish: only the root, which takes the tap.
 */
public final class DialogOrderPublishBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    public DialogOrderPublishBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogOrderPublishBinding bind(@NonNull View rootView) {
        // No child lookups happen; the cast throws ClassCastException when the root is not a
        // FrameLayout.
        return new DialogOrderPublishBinding((FrameLayout) rootView);
    }
}
