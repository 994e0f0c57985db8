package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.zenvano.R;

/**
 * The photo grid of one album; its GridLayoutManager is set in the layout.
 */
public final class FragmentAlbumPhotosBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final RecyclerView fragmentAlbumPhotosRecyclerView;

    public FragmentAlbumPhotosBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView fragmentAlbumPhotosRecyclerView) {
        this.rootView = rootView;
        this.fragmentAlbumPhotosRecyclerView = fragmentAlbumPhotosRecyclerView;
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
    public static FragmentAlbumPhotosBinding bind(@NonNull View rootView) {
        RecyclerView fragmentAlbumPhotosRecyclerView = rootView.findViewById(R.id.fragmentAlbumPhotosRecyclerView);
        if (fragmentAlbumPhotosRecyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.fragmentAlbumPhotosRecyclerView)));
        }
        return new FragmentAlbumPhotosBinding((FrameLayout) rootView, fragmentAlbumPhotosRecyclerView);
    }
}
