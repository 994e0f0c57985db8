/*
 * Gathers the purchase screen's views into one object with public final fields for the root, the
 * coins text, the motion container, the three lists, the reviews container and a linear layout.
 * bind first confirms that eighteen ids exist under the root. It then passes each found view, plus
 * a bottom-menu binding built from the same root, to a nineteen-argument constructor. The
 * constructor's parameter names do not match the ids, so which view lands in which field is fixed
 * purely by argument position in bind.
 */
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

import com.zenvano.R;

/**
 * Nineteen views are passed in but only eight are kept: the root, title, motion layout, three
 * lists and two linear layouts. Panels, score, icons, button and the reused
 * IncludableBottomMenuBinding are dropped after construction.
 */
public final class FragmentPurchaseBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final RecyclerView fragmentPurchaseOneTimeTypeRecyclerView;
    @NonNull
    public final RecyclerView fragmentPurchaseReviewsRecyclerView;
    @NonNull
    public final RecyclerView fragmentPurchaseSubscriptionTypeRecyclerView;
    @NonNull
    public final LinearLayout fragmentPurchaseReviewsContainer;
    @NonNull
    public final LinearLayout linearLayout;
    /**
     * Filled from the constructor's title parameter, which bind supplies with the view whose id is
     * fragmentPurchaseCoinsCountTv.
     */
    @NonNull
    public final TextView fragmentPurchaseCoinsCountTv;

    /**
     * Receives the motionLayout argument, which bind fills with the view under
     * fragmentPurchaseContainer; that view must be a MotionLayout or bind's cast fails.
     */
    @NonNull
    public final MotionLayout fragmentPurchaseContainer;

    /**
     * Arguments are positional and several share a type (five TextViews, four LinearLayouts, three
     * RecyclerViews), so a swapped pair still compiles.
     */
    public FragmentPurchaseBinding(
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
        // The mapping is by position: listA, listB and listC become the one-time, reviews and
        // subscription lists in that order, container becomes the reviews container, and footer
        // becomes linearLayout. Reordering the arguments in bind would silently attach these
        // fields to the wrong views.
        this.rootView = rootView;
        this.fragmentPurchaseCoinsCountTv = title;
        this.fragmentPurchaseContainer = motionLayout;
        this.fragmentPurchaseOneTimeTypeRecyclerView = listA;
        this.fragmentPurchaseReviewsContainer = container;
        this.fragmentPurchaseReviewsRecyclerView = listB;
        this.fragmentPurchaseSubscriptionTypeRecyclerView = listC;
        this.linearLayout = footer;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Binds fragment_purchase; the ids are listed in constructor order, and the first one missing
     * is named in the exception before any cast runs.
     */
    @NonNull
    public static FragmentPurchaseBinding bind(@NonNull View rootView) {
        // Holds eighteen ids, one per looked-up view; the bottom menu is not among them because it
        // is bound from rootView itself rather than from a child id.
        int[] ids = {R.id.fragmentPurchaseBackImg, R.id.fragmentPurchaseCoinsCountTv, R.id.fragmentPurchaseContainer,
                R.id.fragmentPurchaseContentFrame, R.id.fragmentPurchaseCurrencyTv, R.id.fragmentPurchaseMenu,
                R.id.fragmentPurchaseMotionHeader, R.id.fragmentPurchaseOneTimeTypeLayout, R.id.fragmentPurchaseOneTimeTypeRecyclerView,
                R.id.fragmentPurchaseOneTimeTypeTv, R.id.fragmentPurchaseReviewsCaptionTv, R.id.fragmentPurchaseReviewsContainer,
                R.id.fragmentPurchaseReviewsRecyclerView, R.id.fragmentPurchaseScrollView, R.id.fragmentPurchaseSubscriptionTypeLayout,
                R.id.fragmentPurchaseSubscriptionTypeRecyclerView, R.id.fragmentPurchaseSubscriptionTypeTv, R.id.linearLayout};
        // The whole list is checked before anything is built, so an absent view fails here with
        // its resource name instead of as a null stored in a field.
        for (int id : ids) {
            if (rootView.findViewById(id) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            }
        }
        // The sixth argument is the bottom-menu binding created from rootView through its own
        // bind. The other eighteen lookups repeat the checked ids in the same order, each cast to
        // its parameter type, so for example the third id must resolve to a MotionLayout or this
        // call throws ClassCastException.
        return new FragmentPurchaseBinding((ConstraintLayout) rootView,
                rootView.findViewById(R.id.fragmentPurchaseBackImg),
                rootView.findViewById(R.id.fragmentPurchaseCoinsCountTv),
                rootView.findViewById(R.id.fragmentPurchaseContainer),
                rootView.findViewById(R.id.fragmentPurchaseContentFrame),
                rootView.findViewById(R.id.fragmentPurchaseCurrencyTv),
                IncludableBottomMenuBinding.bind(rootView),
                rootView.findViewById(R.id.fragmentPurchaseMotionHeader),
                rootView.findViewById(R.id.fragmentPurchaseOneTimeTypeLayout),
                rootView.findViewById(R.id.fragmentPurchaseOneTimeTypeRecyclerView),
                rootView.findViewById(R.id.fragmentPurchaseOneTimeTypeTv),
                rootView.findViewById(R.id.fragmentPurchaseReviewsCaptionTv),
                rootView.findViewById(R.id.fragmentPurchaseReviewsContainer),
                rootView.findViewById(R.id.fragmentPurchaseReviewsRecyclerView),
                rootView.findViewById(R.id.fragmentPurchaseScrollView),
                rootView.findViewById(R.id.fragmentPurchaseSubscriptionTypeLayout),
                rootView.findViewById(R.id.fragmentPurchaseSubscriptionTypeRecyclerView),
                rootView.findViewById(R.id.fragmentPurchaseSubscriptionTypeTv),
                rootView.findViewById(R.id.linearLayout));
    }

}
