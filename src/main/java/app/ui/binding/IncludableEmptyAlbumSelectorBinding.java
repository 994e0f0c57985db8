package app.ui.binding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The message the album selector shows while it may not read the photos.
 */
public final class IncludableEmptyAlbumSelectorBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;

    public IncludableEmptyAlbumSelectorBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    /**
     * The included root is the message itself, so it only wraps rootView.
     */
    @NonNull
    public static IncludableEmptyAlbumSelectorBinding bind(@NonNull View rootView) {
        return new IncludableEmptyAlbumSelectorBinding((TextView) rootView);
    }
}
