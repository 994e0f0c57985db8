/*
 * Holds a ConstraintLayout root with a RecyclerView and a SwipeRefreshLayout; the constructor
 * stores those two and the root and drops the empty-state TextView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

public final class RefreshListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    public RefreshListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView emptyText, @NonNull RecyclerView listRecycler, @NonNull SwipeRefreshLayout swipeRefresh) {
        this.rootView = rootView;
        // emptyText comes before listRecycler in the parameter list, so positional callers pass
        // the text view second.
        this.recyclerView = listRecycler;
        this.refreshLayout = swipeRefresh;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
