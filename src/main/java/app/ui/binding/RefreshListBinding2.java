package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Keeps four views plus the root. The IncludableBottomMenuBinding passed as parent is never
 * stored, so callers must keep their own reference if they need it.
 */
public final class RefreshListBinding2 implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView topIcon;

    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    public RefreshListBinding2(
            @NonNull ConstraintLayout rootView,
            @NonNull IncludableBottomMenuBinding parent,
            @NonNull ImageView topIcon,
            @NonNull ImageView backIcon,
            @NonNull RecyclerView list,
            @NonNull SwipeRefreshLayout refreshLayout
    ) {
        // Every field is final and assigned exactly once here.
        this.rootView = rootView;
        this.topIcon = topIcon;
        this.backIcon = backIcon;
        this.list = list;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

}
