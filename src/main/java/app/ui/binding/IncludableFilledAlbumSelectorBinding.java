/*
 * Wraps the album-list part of the album selector: a FrameLayout root holding a SwipeRefreshLayout
 * and a RecyclerView. bind finds both children by id under the root and throws, naming the first
 * id that is absent. It then casts the root to FrameLayout and constructs the binding, whose
 * constructor just stores the three views in final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import com.zenvano.R;

/**
 * The album list of the album selector: a RecyclerView inside its SwipeRefreshLayout.
 */
public final class IncludableFilledAlbumSelectorBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final SwipeRefreshLayout includableFilledAlbumSelectorSwipeRefreshLayout;

    @NonNull
    public final RecyclerView includableFilledAlbumSelectorRecyclerView;

    /**
     * Does no lookup or checks; the arguments go straight into the fields, so direct callers must
     * pass the matching views.
     */
    public IncludableFilledAlbumSelectorBinding(@NonNull FrameLayout rootView, @NonNull SwipeRefreshLayout includableFilledAlbumSelectorSwipeRefreshLayout, @NonNull RecyclerView includableFilledAlbumSelectorRecyclerView) {
        this.rootView = rootView;
        this.includableFilledAlbumSelectorSwipeRefreshLayout = includableFilledAlbumSelectorSwipeRefreshLayout;
        this.includableFilledAlbumSelectorRecyclerView = includableFilledAlbumSelectorRecyclerView;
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
    public static IncludableFilledAlbumSelectorBinding bind(@NonNull View rootView) {
        // The refresh layout is checked before the list, so when both are missing the exception
        // names includableFilledAlbumSelectorSwipeRefreshLayout.
        SwipeRefreshLayout includableFilledAlbumSelectorSwipeRefreshLayout = rootView.findViewById(R.id.includableFilledAlbumSelectorSwipeRefreshLayout);
        if (includableFilledAlbumSelectorSwipeRefreshLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.includableFilledAlbumSelectorSwipeRefreshLayout)));
        }
        RecyclerView includableFilledAlbumSelectorRecyclerView = rootView.findViewById(R.id.includableFilledAlbumSelectorRecyclerView);
        if (includableFilledAlbumSelectorRecyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.includableFilledAlbumSelectorRecyclerView)));
        }
        // The root cast happens last, so a root that is not a FrameLayout throws
        // ClassCastException only after both children were found.
        return new IncludableFilledAlbumSelectorBinding((FrameLayout) rootView, includableFilledAlbumSelectorSwipeRefreshLayout, includableFilledAlbumSelectorRecyclerView);
    }
}
