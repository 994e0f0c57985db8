/*
 * Holds typed references to the banner layout's views, so callers can reach them without doing
 * their own lookups. bind is the entry point. It first checks that all eight ids exist under the
 * given root, then looks each one up again. It passes the results, with the root cast to
 * ConstraintLayout, to the constructor, which stores them in final public fields. getRoot returns
 * that same root, and a missing or wrongly typed view makes bind throw instead of failing later.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenvano.R;

/**
 * Binding of fragment_banner: the two plan cards with their radio images and price lines, the
 * continue button and the close image.
 */
public final class FragmentBannerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * This is typed as plain View, so any widget may carry this id without a cast failure; callers
     * that need button-specific methods must cast it themselves.
     */
    @NonNull
    public final View fragmentBannerContinueBtn;

    @NonNull
    public final View fragmentBannerFreeSubscriptionCardView;

    @NonNull
    public final TextView fragmentBannerFreeSubscriptionDescription;

    @NonNull
    public final ImageView fragmentBannerFreeSubscriptionImg;

    @NonNull
    public final ImageView fragmentBannerImg;

    @NonNull
    public final View fragmentBannerMonthSubscriptionCardView;

    @NonNull
    public final ImageView fragmentBannerMonthSubscriptionImg;

    @NonNull
    public final TextView fragmentBannerMonthSubscriptionTv;

    /**
     * Stores its arguments unchanged and does no lookup or null check, so code that builds a
     * binding without bind must supply views that match the layout itself.
     */
    public FragmentBannerBinding(@NonNull ConstraintLayout rootView, @NonNull View fragmentBannerContinueBtn, @NonNull View fragmentBannerFreeSubscriptionCardView, @NonNull TextView fragmentBannerFreeSubscriptionDescription, @NonNull ImageView fragmentBannerFreeSubscriptionImg, @NonNull ImageView fragmentBannerImg, @NonNull View fragmentBannerMonthSubscriptionCardView, @NonNull ImageView fragmentBannerMonthSubscriptionImg, @NonNull TextView fragmentBannerMonthSubscriptionTv) {
        this.rootView = rootView;
        this.fragmentBannerContinueBtn = fragmentBannerContinueBtn;
        this.fragmentBannerFreeSubscriptionCardView = fragmentBannerFreeSubscriptionCardView;
        this.fragmentBannerFreeSubscriptionDescription = fragmentBannerFreeSubscriptionDescription;
        this.fragmentBannerFreeSubscriptionImg = fragmentBannerFreeSubscriptionImg;
        this.fragmentBannerImg = fragmentBannerImg;
        this.fragmentBannerMonthSubscriptionCardView = fragmentBannerMonthSubscriptionCardView;
        this.fragmentBannerMonthSubscriptionImg = fragmentBannerMonthSubscriptionImg;
        this.fragmentBannerMonthSubscriptionTv = fragmentBannerMonthSubscriptionTv;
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
    public static FragmentBannerBinding bind(@NonNull View rootView) {
        // The eight ids follow the constructor's parameter order, but this list only drives the
        // presence check; the constructor call below repeats each lookup by name.
        int[] ids = {R.id.fragmentBannerContinueBtn, R.id.fragmentBannerFreeSubscriptionCardView,
                R.id.fragmentBannerFreeSubscriptionDescription, R.id.fragmentBannerFreeSubscriptionImg, R.id.fragmentBannerImg,
                R.id.fragmentBannerMonthSubscriptionCardView, R.id.fragmentBannerMonthSubscriptionImg,
                R.id.fragmentBannerMonthSubscriptionTv};
        // Stops at the first absent id in list order: if the continue button exists but
        // fragmentBannerFreeSubscriptionCardView does not, the exception names that card's id and
        // no later id is checked.
        for (int id : ids) {
            if (rootView.findViewById(id) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            }
        }
        // Each view is found a second time here, and each generic findViewById result is cast to
        // its parameter type. A view of the wrong class under a correct id therefore throws
        // ClassCastException at this call, as does a root that is not a ConstraintLayout.
        return new FragmentBannerBinding((ConstraintLayout) rootView,
                rootView.findViewById(R.id.fragmentBannerContinueBtn),
                rootView.findViewById(R.id.fragmentBannerFreeSubscriptionCardView),
                rootView.findViewById(R.id.fragmentBannerFreeSubscriptionDescription),
                rootView.findViewById(R.id.fragmentBannerFreeSubscriptionImg),
                rootView.findViewById(R.id.fragmentBannerImg),
                rootView.findViewById(R.id.fragmentBannerMonthSubscriptionCardView),
                rootView.findViewById(R.id.fragmentBannerMonthSubscriptionImg),
                rootView.findViewById(R.id.fragmentBannerMonthSubscriptionTv));
    }
}
