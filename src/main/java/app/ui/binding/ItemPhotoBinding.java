/*
 * Gives a photo-grid cell's image typed access under its FrameLayout root. bind looks the image up
 * by id and throws naming itemPhotoImg when it is absent; otherwise it casts the root and stores
 * both views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.zenvano.R;

/**
 * One cell of the photo grid.
 */
public final class ItemPhotoBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView itemPhotoImg;

    public ItemPhotoBinding(@NonNull FrameLayout rootView, @NonNull ImageView itemPhotoImg) {
        this.rootView = rootView;
        this.itemPhotoImg = itemPhotoImg;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    /**
     * Looks the views up by id under rootView and fails on the first one absent.
     */
    @NonNull
    public static ItemPhotoBinding bind(@NonNull View rootView) {
        ImageView itemPhotoImg = rootView.findViewById(R.id.itemPhotoImg);
        if (itemPhotoImg == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.itemPhotoImg)));
        }
        // A root other than a FrameLayout throws ClassCastException here, after the image lookup
        // has succeeded.
        return new ItemPhotoBinding((FrameLayout) rootView, itemPhotoImg);
    }
}
