/*
 * Holds typed references to the views of one order-photo list item, so callers don't look them up
 * again. bind() checks an inflated view and wraps it, and getRoot() returns the FrameLayout it was
 * built around.
 */
package app.core.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.zenvano.R;

/**
 * Binding of item_orders_photo: the order's photo and its published badge.
 */
public final class ItemOrdersPhotoBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView itemOrdersPhoto;

    @NonNull
    public final View itemOrdersPhotoPublished;

    public ItemOrdersPhotoBinding(@NonNull FrameLayout rootView, @NonNull ImageView itemOrdersPhoto, @NonNull View itemOrdersPhotoPublished) {
        this.rootView = rootView;
        this.itemOrdersPhoto = itemOrdersPhoto;
        this.itemOrdersPhotoPublished = itemOrdersPhotoPublished;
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
    public static ItemOrdersPhotoBinding bind(@NonNull View rootView) {
        // Listed in the constructor's argument order. The loop stops at the first id it can't
        // find, so only that one is named.
        int[] ids = {R.id.itemOrdersPhoto, R.id.itemOrdersPhotoPublished};
        for (int id : ids) {
            if (rootView.findViewById(id) == null) {
                // getResourceName turns the numeric id into its full "package:type/entry" name, so
                // the message names the missing view.
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            }
        }
        // The root is cast to FrameLayout, which throws ClassCastException for any other layout
        // type. Both children are looked up a second time here, after the check above.
        return new ItemOrdersPhotoBinding((FrameLayout) rootView,
                rootView.findViewById(R.id.itemOrdersPhoto),
                rootView.findViewById(R.id.itemOrdersPhotoPublished));
    }
}
