/*
 * Wraps the hashtag search layout. bind checks seven ids under the root, then builds the binding
 * from those views plus a bottom-menu binding made on the same root. The hashtag input and the
 * first list are exposed twice, under short names and under the search screen's names, so both
 * names always point at the same objects. The top icon and the menu binding reach the constructor
 * but are not kept in fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenvano.R;
import com.zenvano.customViews.hashTagEditText.HashTagEditText;

public final class HashTagListBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final HashTagEditText hashTagInput;

    @NonNull
    public final ImageView imageA;

    @NonNull
    public final ImageView imageB;

    @NonNull
    public final RecyclerView listA;

    @NonNull
    public final RecyclerView listB;

    /**
     * The search screen's names for hashTagInput and listA: the same two views.
     */
    @NonNull
    public final HashTagEditText fragmentBriveLinSearchHashTagEditText;

    @NonNull
    public final RecyclerView fragmentBriveLinSearchRecyclerView;

    public HashTagListBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull HashTagEditText hashTagInput,
            @NonNull ImageView topIcon,
            @NonNull IncludableBottomMenuBinding parent,
            @NonNull ImageView imageA,
            @NonNull ImageView imageB,
            @NonNull RecyclerView listA,
            @NonNull RecyclerView listB
    ) {
        this.rootView = rootView;
        this.hashTagInput = hashTagInput;
        this.imageA = imageA;
        this.imageB = imageB;
        this.listA = listA;
        this.listB = listB;
        this.fragmentBriveLinSearchHashTagEditText = hashTagInput;
        this.fragmentBriveLinSearchRecyclerView = listA;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Binds fragment_photo_feed_search; the first missing child is named in the exception before
     * any cast runs. The bottom menu is bound from this same root.
     */
    @NonNull
    public static HashTagListBinding bind(@NonNull View rootView) {
        // The menu id is only checked for presence; the menu binding itself is built from the
        // root, not from the view with that id.
        int[] ids = {R.id.fragmentBriveLinSearchHashTagEditText, R.id.fragmentBriveLinSearchTopIcon,
                R.id.fragmentBriveLinSearchMenu, R.id.imageA, R.id.imageB, R.id.fragmentBriveLinSearchRecyclerView, R.id.listB};
        for (int id : ids) {
            // Every id is checked before any view is used, so the exception names the first
            // missing id in array order.
            if (rootView.findViewById(id) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            }
        }
        // Arguments follow constructor order, which differs from the id array because the menu
        // binding sits between the top icon and imageA. Views come back through findViewById's
        // generic return type, so a view of the wrong class fails with a ClassCastException rather
        // than the NullPointerException above.
        return new HashTagListBinding((ConstraintLayout) rootView,
                rootView.findViewById(R.id.fragmentBriveLinSearchHashTagEditText),
                rootView.findViewById(R.id.fragmentBriveLinSearchTopIcon),
                IncludableBottomMenuBinding.bind(rootView),
                rootView.findViewById(R.id.imageA),
                rootView.findViewById(R.id.imageB),
                rootView.findViewById(R.id.fragmentBriveLinSearchRecyclerView),
                rootView.findViewById(R.id.listB));
    }

}
