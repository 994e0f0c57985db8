/*
 * Wraps the editor switch screen, whose root is itself the MotionLayout rather than a child found
 * by id. bind() first confirms that all four children exist under that root, then casts the root
 * and passes the children found by id into the constructor. getRoot returns the MotionLayout, so a
 * caller that sets the root as content view gets the whole motion scene.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.zenvano.R;
import com.zenvano.customViews.floatingTabView.FloatingTabView;

/**
 * Binding of fragment_editor_switch: the photo preview, the two-tab switch and the pager of the editor pages.
 */
public final class FloatingTabBinding implements ViewBinding {
    @NonNull
    public final MotionLayout fragmentEditorSwitchMotionLayout;

    @NonNull
    public final ImageView fragmentEditorSwitchDraggableView;

    @NonNull
    public final TextView fragmentEditorSwitchMinPriceTv;

    @NonNull
    public final FloatingTabView fragmentEditorSwitchFloatingTabView;

    @NonNull
    public final ViewPager2 fragmentEditorSwitchViewPager;

    /**
     * Parameters map one to one onto the prefixed fields; nothing is checked here, so a direct
     * caller must supply non-null views.
     */
    public FloatingTabBinding(@NonNull MotionLayout motionLayout, @NonNull ImageView draggableView, @NonNull TextView minPriceTv,
                              @NonNull FloatingTabView floatingTabView, @NonNull ViewPager2 viewPager) {
        this.fragmentEditorSwitchMotionLayout = motionLayout;
        this.fragmentEditorSwitchDraggableView = draggableView;
        this.fragmentEditorSwitchMinPriceTv = minPriceTv;
        this.fragmentEditorSwitchFloatingTabView = floatingTabView;
        this.fragmentEditorSwitchViewPager = viewPager;
    }

    @Override
    @NonNull
    public View getRoot() {
        // The root is the MotionLayout itself, not a container around it.
        return this.fragmentEditorSwitchMotionLayout;
    }

    /**
     * Looks up every child first, so a missing one is named in the exception before any cast runs.
     */
    @NonNull
    public static FloatingTabBinding bind(@NonNull View rootView) {
        // Existence is checked in this order, so with both the draggable view and the pager
        // missing, the message names the draggable view.
        int[] ids = {R.id.fragmentEditorSwitchDraggableView, R.id.fragmentEditorSwitchMinPriceTv,
                R.id.fragmentEditorSwitchFloatingTabView, R.id.fragmentEditorSwitchViewPager};
        for (int id : ids) {
            if (rootView.findViewById(id) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            }
        }
        // findViewById infers each child's type from the matching constructor parameter, so a view
        // of the wrong class under one of these ids throws ClassCastException here, as does a root
        // that is not a MotionLayout.
        return new FloatingTabBinding((MotionLayout) rootView,
                rootView.findViewById(R.id.fragmentEditorSwitchDraggableView),
                rootView.findViewById(R.id.fragmentEditorSwitchMinPriceTv),
                rootView.findViewById(R.id.fragmentEditorSwitchFloatingTabView),
                rootView.findViewById(R.id.fragmentEditorSwitchViewPager));
    }
}
