package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.zenvano.customViews.hashTagEditText.HashTagEditText;

/**
 * Keeps the container, an image, a caption and the PhotoView alongside the root layout.
 */
public final class PhotoViewBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final ImageView image;

    @NonNull
    public final HashTagEditText caption;

    @NonNull
    public final PhotoView photo;

    public PhotoViewBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull ImageView subtitle,
        @NonNull LinearLayout container,
        @NonNull HashTagEditText caption,
        @NonNull PhotoView photo
    ) {
        this.rootView = rootView;
        // The second constructor argument, named subtitle, is what the image field holds, so pass
        // the ImageView meant for image in that position.
        this.image = subtitle;
        this.container = container;
        this.caption = caption;
        this.photo = photo;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
