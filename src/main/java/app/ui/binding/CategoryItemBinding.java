/*
 * Holds the views of one category list item. bind() checks that all three children exist under the
 * given root, then casts the root to FrameLayout and wraps it with the children; getRoot hands
 * back that same FrameLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.zenvano.R;

/**
 * Binding of item_category: one category icon with its title.
 */
public final class CategoryItemBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final View innerLayout;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView itemCategoryTitleTv;

    /**
     * No null checks here; bind() is the path that guarantees each view exists.
     */
    public CategoryItemBinding(@NonNull FrameLayout rootView, @NonNull View innerLayout, @NonNull ImageView iconImage, @NonNull TextView itemCategoryTitleTv) {
        this.rootView = rootView;
        this.innerLayout = innerLayout;
        this.iconImage = iconImage;
        this.itemCategoryTitleTv = itemCategoryTitleTv;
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
    public static CategoryItemBinding bind(@NonNull View rootView) {
        // Checked in this order, so the first absent id in the list is the one reported; with the
        // icon and title both missing, the message names the icon.
        int[] ids = {R.id.itemCategoryInnerLayout, R.id.itemCategoryIconImg, R.id.itemCategoryTitleTv};
        for (int id : ids) {
            if (rootView.findViewById(id) == null) {
                // getResourceName gives the full package:type/name form of the id.
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            }
        }
        // A root that is not a FrameLayout throws ClassCastException here; innerLayout is typed as
        // plain View, so it needs no cast, while the icon and title are cast to ImageView and
        // TextView by the constructor's parameter types.
        return new CategoryItemBinding((FrameLayout) rootView,
                rootView.findViewById(R.id.itemCategoryInnerLayout),
                rootView.findViewById(R.id.itemCategoryIconImg),
                rootView.findViewById(R.id.itemCategoryTitleTv));
    }
}
