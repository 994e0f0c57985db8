package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.zenvano.R;

/**
 * Binding of item_service, shared by the service and sub-service lists.
 */
public final class ServiceItemBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final MaterialButton itemServiceBtn;

    public ServiceItemBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton itemServiceBtn) {
        this.rootView = rootView;
        this.itemServiceBtn = itemServiceBtn;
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
    public static ServiceItemBinding bind(@NonNull View rootView) {
        int[] ids = {R.id.itemServiceBtn};
        for (int id : ids) {
            if (rootView.findViewById(id) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            }
        }
        return new ServiceItemBinding((FrameLayout) rootView,
                rootView.findViewById(R.id.itemServiceBtn));
    }
}
