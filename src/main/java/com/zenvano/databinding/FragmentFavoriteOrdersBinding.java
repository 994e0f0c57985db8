/*
 * View binding for the favourite-orders screen, holding its root FrameLayout and the one
 * RecyclerView of orders. bind() checks that the list exists under the root, then builds the
 * binding, and getRoot() returns the root.
 */
package com.zenvano.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.zenvano.R;

/**
 * Binding of fragment_favorite_orders.
 */
public final class FragmentFavoriteOrdersBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final RecyclerView fragmentFavoriteOrdersRecyclerView;

    public FragmentFavoriteOrdersBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView fragmentFavoriteOrdersRecyclerView) {
        this.rootView = rootView;
        this.fragmentFavoriteOrdersRecyclerView = fragmentFavoriteOrdersRecyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    /**
     * Looks up every child first, so a missing one is named in the exception before any cast runs.
     */
    @NonNull
    public static FragmentFavoriteOrdersBinding bind(@NonNull View rootView) {
        // With a single id the loop runs once; a layout without the list fails here, before the
        // cast below can run.
        int[] ids = {R.id.fragmentFavoriteOrdersRecyclerView};
        for (int id : ids) {
            if (rootView.findViewById(id) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            }
        }
        // The list is fetched again after the check, and the root cast throws ClassCastException
        // if the layout root is not a FrameLayout.
        return new FragmentFavoriteOrdersBinding((FrameLayout) rootView,
                rootView.findViewById(R.id.fragmentFavoriteOrdersRecyclerView));
    }
}
