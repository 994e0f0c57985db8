package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Nineteen views are passed in but only eight are kept: the root, title, motion layout, three
 * lists and two linear layouts. Panels, score, icons, button and the reused
 * IncludableBottomMenuBinding are dropped after construction.
 */
public final class FeedBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final RecyclerView listA;
    @NonNull
    public final RecyclerView listB;
    @NonNull
    public final RecyclerView listC;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final LinearLayout footer;
    @NonNull
    public final TextView title;

    @NonNull
    public final MotionLayout motionLayout;

    /**
     * Arguments are positional and several share a type (five TextViews, four LinearLayouts, three
     * RecyclerViews), so a swapped pair still compiles.
     */
    public FeedBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull ImageView icon1,
        @NonNull TextView title,
        @NonNull MotionLayout motionLayout,
        @NonNull FrameLayout sidePanel,
        @NonNull TextView score,
        @NonNull IncludableBottomMenuBinding reusedView,
        @NonNull ConstraintLayout topPanel,
        @NonNull LinearLayout topPanelLayout,
        @NonNull RecyclerView listA,
        @NonNull TextView icon2,
        @NonNull TextView caption,
        @NonNull LinearLayout container,
        @NonNull RecyclerView listB,
        @NonNull NestedScrollView mainPanel,
        @NonNull LinearLayout leftPanelLayout,
        @NonNull RecyclerView listC,
        @NonNull TextView btn,
        @NonNull LinearLayout footer
    ) {
        this.rootView = rootView;
        this.title = title;
        this.motionLayout = motionLayout;
        this.listA = listA;
        this.container = container;
        this.listB = listB;
        this.listC = listC;
        this.footer = footer;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

}
