/*
 * Mirrors boolean LiveData into a photo feed fragment's paging listener and views. Type 1 passes
 * the loading flag on and then always stops the pull-to-refresh spinner, whether the flag is true
 * or false. Type 0 passes the last-page flag on and marks the list as fixed size. Both branches
 * fetch the listener and the binding from the fragment again on each emission.
 */
package unnamed;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.onboarding.paging.ScrollPaginationListener;
import app.brivelin.BriveLinFragment;
import app.ui.binding.FragmentPhotoFeedBinding;

/**
 * Feeds pagination state for a BriveLinFragment. Type 0 takes isLastPage and type 1 takes
 * isLoading. Other types throw NullPointerException.
 */
public final class LoadingObserver implements Observer {
    // Selects which of the grouped observers this instance runs.
    public final int type;
    public final Object target;

    public LoadingObserver(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object o) {
        int i = this.type;
        // Stays null when there is no feed binding, so the spinner call below is skipped.
        SwipeRefreshLayout swipeRefreshLayout = null;
        if (i != 0) {
            if (i != 1) {
                throw null;
            }
            Boolean isLoading = (Boolean) o;
            ScrollPaginationListener paginationListener = ((BriveLinFragment) this.target).getPagingListener();
            // A null emission fails this check and throws before the listener is touched.
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(isLoading, "isLoading");
            paginationListener.setLoading(isLoading);
            FragmentPhotoFeedBinding feedBinding = ((BriveLinFragment) this.target).getFeedBinding();
            if (feedBinding != null) {
                swipeRefreshLayout = feedBinding.refreshLayout;
            }
            if (swipeRefreshLayout != null) {
                swipeRefreshLayout.setRefreshing(false);
            }
        } else {
            Boolean isLastPage = (Boolean) o;
            ScrollPaginationListener paginationListener2 = ((BriveLinFragment) this.target).getPagingListener();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(isLastPage, "isLastPage");
            paginationListener2.setLastPage(isLastPage);
            FragmentPhotoFeedBinding feedBinding = ((BriveLinFragment) this.target).getFeedBinding();
            if (feedBinding != null) {
                RecyclerView recyclerView = feedBinding.list;
                if (recyclerView != null) {
                    // setHasFixedSize tells RecyclerView that adapter content changes do not
                    // change its own size, so it can skip a full relayout when items change.
                    recyclerView.setHasFixedSize(true);
                }
            }
        }
    }
}
