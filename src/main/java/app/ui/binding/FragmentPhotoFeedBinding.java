/*
 * Wraps the photo feed layout. bind first checks that the four required children exist under the
 * root. It then builds the binding from those views and from a bottom-menu binding made on the
 * same root. The root itself is cast to ConstraintLayout, and the menu binding handed to the
 * constructor is not stored in any field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.zenvano.R;

public final class FragmentPhotoFeedBinding implements ViewBinding {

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

    public FragmentPhotoFeedBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull IncludableBottomMenuBinding parent,
            @NonNull ImageView topIcon,
            @NonNull ImageView backIcon,
            @NonNull RecyclerView list,
            @NonNull SwipeRefreshLayout refreshLayout
    ) {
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

    /**
     * Binds the feed layout (fragment_photo_feed): the bottom menu through its own bind, then the
     * four views by id, failing on the first one absent.
     */
    @NonNull
    public static FragmentPhotoFeedBinding bind(@NonNull View rootView) {
        // Order matters, because the constructor call below reads ids[0] to ids[3] as the top
        // icon, back icon, list and refresh layout.
        int[] ids = {R.id.fragmentPhotoFeedTopIcon, R.id.fragmentPhotoFeedBackIcon, R.id.fragmentPhotoFeedRecyclerView, R.id.fragmentPhotoFeedSwipeRefreshLayout};
        for (int id : ids) {
            // A missing id stops binding at once; if the back icon is absent, for example, the
            // message ends in that id's resource name and no binding is made.
            if (rootView.findViewById(id) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            }
        }
        // Each view is looked up a second time here, after the loop has shown that none is null.
        // IncludableBottomMenuBinding.bind runs before these four lookups, so it may throw first.
        return new FragmentPhotoFeedBinding((ConstraintLayout) rootView, IncludableBottomMenuBinding.bind(rootView),
                rootView.findViewById(ids[0]), rootView.findViewById(ids[1]), rootView.findViewById(ids[2]), rootView.findViewById(ids[3]));
    }

}
