/*
 * Wraps the publish layout. bind looks up four views in a fixed order and builds the binding only
 * when all of them are present; otherwise it throws, naming the first one missing. The constructor
 * stores its ImageView argument, named subtitle, in the image field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zenvano.R;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.zenvano.customViews.hashTagEditText.HashTagEditText;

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

    /**
     * Binds fragment_publish; the first missing view is named in the exception.
     */
    @NonNull
    public static PhotoViewBinding bind(@NonNull View rootView) {
        // id always holds the last id tried, so after a failed lookup it names exactly the view
        // that was missing.
        int id = R.id.fragmentPublishBackImg;
        ImageView image = rootView.findViewById(id);
        // The nested checks stop at the first null. If the container is absent, for example, id
        // equals the container id and the caption and photo are never looked up.
        if (image != null) {
            id = R.id.fragmentPublishContainerLinearLayout;
            LinearLayout container = rootView.findViewById(id);
            if (container != null) {
                id = R.id.fragmentPublishHashTagEditText;
                HashTagEditText caption = rootView.findViewById(id);
                if (caption != null) {
                    id = R.id.fragmentPublishImg;
                    PhotoView photo = rootView.findViewById(id);
                    if (photo != null) {
                        return new PhotoViewBinding((ConstraintLayout) rootView, image, container, caption, photo);
                    }
                }
            }
        }
        // Reached only when some lookup returned null, since the success path returns from the
        // innermost branch.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
