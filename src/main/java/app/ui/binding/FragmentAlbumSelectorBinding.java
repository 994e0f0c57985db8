package app.ui.binding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.zenvano.R;

/**
 * The album selector screen: the filled container (album list) and the empty container, one of
 * which is shown at a time. The bottom menu in the same layout is bound separately.
 */
public final class FragmentAlbumSelectorBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final IncludableFilledAlbumSelectorBinding fragmentAlbumSelectorFilledContainer;

    @NonNull
    public final IncludableEmptyAlbumSelectorBinding fragmentAlbumSelectorEmptyContainer;

    public FragmentAlbumSelectorBinding(@NonNull ConstraintLayout rootView, @NonNull IncludableFilledAlbumSelectorBinding fragmentAlbumSelectorFilledContainer, @NonNull IncludableEmptyAlbumSelectorBinding fragmentAlbumSelectorEmptyContainer) {
        this.rootView = rootView;
        this.fragmentAlbumSelectorFilledContainer = fragmentAlbumSelectorFilledContainer;
        this.fragmentAlbumSelectorEmptyContainer = fragmentAlbumSelectorEmptyContainer;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    /**
     * Finds both included containers by their include ids and binds them; fails on the first one
     * absent.
     */
    @NonNull
    public static FragmentAlbumSelectorBinding bind(@NonNull View rootView) {
        View filled = rootView.findViewById(R.id.fragmentAlbumSelectorFilledContainer);
        if (filled == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.fragmentAlbumSelectorFilledContainer)));
        }
        View empty = rootView.findViewById(R.id.fragmentAlbumSelectorEmptyContainer);
        if (empty == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.fragmentAlbumSelectorEmptyContainer)));
        }
        return new FragmentAlbumSelectorBinding((ConstraintLayout) rootView, IncludableFilledAlbumSelectorBinding.bind(filled), IncludableEmptyAlbumSelectorBinding.bind(empty));
    }
}
