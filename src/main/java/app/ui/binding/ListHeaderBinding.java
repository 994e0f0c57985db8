/*
 * Collects a LinearLayout root with three text views and a RecyclerView into final fields. bind
 * first checks all four ids under the root, then looks each one up again for the constructor.
 * getRoot returns the LinearLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.zenvano.R;

/**
 * Binding of fragment_my_orders_before: the three filter texts above the orders list.
 */
public final class ListHeaderBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    @NonNull
    public final RecyclerView recyclerList;

    /**
     * Stores the views exactly as given, in the parameter order firstText, secondText, thirdText,
     * recyclerList.
     */
    public ListHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView firstText, @NonNull TextView secondText, @NonNull TextView thirdText, @NonNull RecyclerView recyclerList) {
        this.rootView = rootView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.recyclerList = recyclerList;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    /**
     * Looks up every child first, so a missing one is named in the exception before any cast runs.
     */
    @NonNull
    public static ListHeaderBinding bind(@NonNull View rootView) {
        // The order of this list decides which id a missing-view exception names: if thirdText and
        // recyclerList are both absent, only thirdText is reported.
        int[] ids = {R.id.firstText, R.id.secondText, R.id.thirdText, R.id.recyclerList};
        for (int id : ids) {
            if (rootView.findViewById(id) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            }
        }
        // The second lookups are cast to TextView, TextView, TextView and RecyclerView, and the
        // root to LinearLayout; any mismatch throws ClassCastException here.
        return new ListHeaderBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.firstText),
                rootView.findViewById(R.id.secondText),
                rootView.findViewById(R.id.thirdText),
                rootView.findViewById(R.id.recyclerList));
    }
}
