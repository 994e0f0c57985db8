/*
 * Gathers thirteen views of an editor screen, plus a nested ItemRowBinding, into public final
 * fields on a ConstraintLayout root. bind checks every id under the root first and then builds the
 * binding. Thirteen ids are looked up and cast directly, while the view under innerBinding is
 * passed to ItemRowBinding.bind, which adds its own check for tvName. The constructor stores one
 * Slider argument in two fields, so the binding has sixteen fields but takes fifteen arguments.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.slider.Slider;
import com.todkars.shimmer.ShimmerRecyclerView;
import com.zenvano.R;

/**
 * Binding of fragment_editor_designer: categories, services, sub-services, the difficulty slider (reachable as
 * slider and as slSlider), the comment and example photo, and the order button with its price row.
 */
public final class MainContentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView imageView;

    /**
     * Declared as ShimmerRecyclerView, so the view under R.id.shimmerRecycler must be of that
     * class or the cast in bind fails.
     */
    @NonNull
    public final ShimmerRecyclerView shimmerRecycler;

    @NonNull
    public final RecyclerView listRecycler;

    @NonNull
    public final RecyclerView gridRecycler;

    @NonNull
    public final Slider slider;

    @NonNull
    public final Slider slSlider;

    @NonNull
    public final EditText commentEt;

    @NonNull
    public final View actionButton;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final MotionLayout firstMotion;

    @NonNull
    public final MotionLayout secondMotion;

    @NonNull
    public final MotionLayout thirdMotion;

    @NonNull
    public final MotionLayout motionLayout;

    @NonNull
    public final LinearLayout linearContainer;

    /**
     * A separate binding rather than a view; its root is the view found under R.id.innerBinding.
     */
    @NonNull
    public final ItemRowBinding innerBinding;

    public MainContentBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView imageView, @NonNull ShimmerRecyclerView shimmerRecycler,
                              @NonNull RecyclerView listRecycler, @NonNull RecyclerView gridRecycler, @NonNull Slider slider,
                              @NonNull EditText commentEt, @NonNull View actionButton, @NonNull ImageView closeIcon,
                              @NonNull MotionLayout firstMotion, @NonNull MotionLayout secondMotion, @NonNull MotionLayout thirdMotion,
                              @NonNull MotionLayout motionLayout, @NonNull LinearLayout linearContainer, @NonNull ItemRowBinding innerBinding) {
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.shimmerRecycler = shimmerRecycler;
        this.listRecycler = listRecycler;
        this.gridRecycler = gridRecycler;
        this.slider = slider;
        // Holds the same reference as slider, so a listener or value set through either field acts
        // on the one widget.
        this.slSlider = slider;
        this.commentEt = commentEt;
        this.actionButton = actionButton;
        this.closeIcon = closeIcon;
        this.firstMotion = firstMotion;
        this.secondMotion = secondMotion;
        this.thirdMotion = thirdMotion;
        this.motionLayout = motionLayout;
        this.linearContainer = linearContainer;
        this.innerBinding = innerBinding;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootLayout;
    }

    /**
     * Looks up every child first, so a missing one is named in the exception before any cast runs.
     */
    @NonNull
    public static MainContentBinding bind(@NonNull View rootView) {
        // Fourteen ids in constructor order. R.id.innerBinding is checked here like the rest, but
        // the tvName view inside it is only checked later, by ItemRowBinding.bind.
        int[] ids = {R.id.imageView, R.id.shimmerRecycler, R.id.listRecycler, R.id.gridRecycler, R.id.slider, R.id.commentEt,
                R.id.actionButton, R.id.closeIcon, R.id.firstMotion, R.id.secondMotion, R.id.thirdMotion, R.id.motionLayout,
                R.id.linearContainer, R.id.innerBinding};
        for (int id : ids) {
            if (rootView.findViewById(id) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            }
        }
        // The nested row is bound from the view under innerBinding. If that view lacks tvName,
        // ItemRowBinding.bind throws naming tvName; if the view is not a ConstraintLayout, it
        // throws ClassCastException.
        return new MainContentBinding((ConstraintLayout) rootView,
                rootView.findViewById(R.id.imageView),
                rootView.findViewById(R.id.shimmerRecycler),
                rootView.findViewById(R.id.listRecycler),
                rootView.findViewById(R.id.gridRecycler),
                rootView.findViewById(R.id.slider),
                rootView.findViewById(R.id.commentEt),
                rootView.findViewById(R.id.actionButton),
                rootView.findViewById(R.id.closeIcon),
                rootView.findViewById(R.id.firstMotion),
                rootView.findViewById(R.id.secondMotion),
                rootView.findViewById(R.id.thirdMotion),
                rootView.findViewById(R.id.motionLayout),
                rootView.findViewById(R.id.linearContainer),
                ItemRowBinding.bind(rootView.findViewById(R.id.innerBinding)));
    }
}
