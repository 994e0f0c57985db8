/*
 * View binding for the auto-editor screen. It holds the root ConstraintLayout, the back image, the
 * render container, the photo view, the motion layout, the intensity slider and the shimmer list.
 * bind() first confirms that every child id exists under the root, then fetches them again to call
 * the constructor, and getRoot() returns the root.
 */
package com.zenvano.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.slider.Slider;
import com.zenvano.R;

/**
 * Binding of fragment_editor_auto: the edited photo, the tool list and the intensity slider (reachable as
 * fragmentEditorAutoSlider and as slider).
 */
public final class FragmentEditorAutoBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView fragmentEditorAutoBackImg;

    @NonNull
    public final LinearLayout fragmentEditorAutoRenderContainerLinearLayout;

    @NonNull
    public final PhotoView photoView;

    @NonNull
    public final MotionLayout motionLayout;

    @NonNull
    public final Slider fragmentEditorAutoSlider;

    /**
     * This is the same Slider object as fragmentEditorAutoSlider, so a value or listener set
     * through either name affects the one view.
     */
    @NonNull
    public final Slider slider;

    @NonNull
    public final RecyclerView shimmerRecycler;

    /**
     * The single slider argument fills both slider fields.
     */
    public FragmentEditorAutoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backImg, @NonNull LinearLayout renderContainer,
                                     @NonNull PhotoView photoView, @NonNull MotionLayout motionLayout, @NonNull Slider slider,
                                     @NonNull RecyclerView shimmerRecycler) {
        this.rootView = rootView;
        this.fragmentEditorAutoBackImg = backImg;
        this.fragmentEditorAutoRenderContainerLinearLayout = renderContainer;
        this.photoView = photoView;
        this.motionLayout = motionLayout;
        this.fragmentEditorAutoSlider = slider;
        this.slider = slider;
        this.shimmerRecycler = shimmerRecycler;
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
    public static FragmentEditorAutoBinding bind(@NonNull View rootView) {
        // The lookup order decides which id the exception names when several are missing: the back
        // image is checked first and the shimmer list last.
        int[] ids = {R.id.fragmentEditorAutoBackImg, R.id.fragmentEditorAutoRenderContainerLinearLayout, R.id.photoView,
                R.id.motionLayout, R.id.fragmentEditorAutoSlider, R.id.shimmerRecycler};
        for (int id : ids) {
            if (rootView.findViewById(id) == null) {
                // getResourceName gives the package-qualified entry name, so the message shows
                // which layout id is absent.
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            }
        }
        // The cast throws ClassCastException for any root other than a ConstraintLayout. The
        // generic findViewById infers each parameter type, so a child of a different class fails
        // here with ClassCastException rather than in the existence check.
        return new FragmentEditorAutoBinding((ConstraintLayout) rootView,
                rootView.findViewById(R.id.fragmentEditorAutoBackImg),
                rootView.findViewById(R.id.fragmentEditorAutoRenderContainerLinearLayout),
                rootView.findViewById(R.id.photoView),
                rootView.findViewById(R.id.motionLayout),
                rootView.findViewById(R.id.fragmentEditorAutoSlider),
                rootView.findViewById(R.id.shimmerRecycler));
    }
}
