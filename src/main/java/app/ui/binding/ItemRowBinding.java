/*
 * Binds a small row whose ConstraintLayout root is exposed as rlSlider and whose only child field
 * is the tvName text; MainContentBinding builds it from the view found under its innerBinding id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.zenvano.R;

/**
 * Binding of item_row: the price row of the order button, shown only while the price is not 0.
 */
public final class ItemRowBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rlSlider;

    @NonNull
    public final TextView tvName;

    public ItemRowBinding(@NonNull ConstraintLayout rlSlider, @NonNull TextView tvName) {
        this.rlSlider = rlSlider;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rlSlider;
    }

    /**
     * Finds tvName under rootView, throwing with its resource name when it is absent, then casts
     * rootView itself to ConstraintLayout; the view passed in must therefore be the row root, not
     * its parent.
     */
    @NonNull
    public static ItemRowBinding bind(@NonNull View rootView) {
        TextView tvName = rootView.findViewById(R.id.tvName);
        if (tvName == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tvName)));
        }
        return new ItemRowBinding((ConstraintLayout) rootView, tvName);
    }
}
