/*
 * Holds the views of an order-details sheet so callers can reach them without their own lookups.
 * bind checks that each child id is present under the given root and stops at the first one that
 * is absent. It then passes the found views to the constructor, which only stores them. The root
 * is used twice: it fills both rootView and includePhotoDetailsBottomSheetScrollView, so those two
 * fields hold the same CustomNestedScrollView. TabPagerBinding builds one of these from the sheet
 * it finds in its own layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.zenvano.R;
import com.zenvano.customViews.CustomNestedScrollView;
import com.zenvano.customViews.beforeAfterView.BeforeAfterImageView;
import com.zenvano.customViews.beforeAfterView.DeviderLineView;
import com.zenvano.customViews.beforeAfterView.SliderView;

/**
 * Binding of the order details bottom sheet in fragment_my_orders; its root is the scroll view that carries the sheet behavior.
 */
public final class PhotoDetailsSheetBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to CustomNestedScrollView; it is the same object as
     * includePhotoDetailsBottomSheetScrollView.
     */
    @NonNull
    public final CustomNestedScrollView rootView;

    @NonNull
    public final BeforeAfterImageView fragmentOrderDetailsBeforeAfterImageView;

    @NonNull
    public final SliderView fragmentOrderDetailsSliderView;

    @NonNull
    public final DeviderLineView fragmentOrderDetailsTopLine;

    @NonNull
    public final DeviderLineView fragmentOrderDetailsBottomLine;

    @NonNull
    public final ShimmerFrameLayout fragmentOrderDetailsShimmerImageView;

    @NonNull
    public final ImageView itemBeforeOrderImageView;

    /**
     * Declared as a plain View, so subclass methods need a cast at the call site.
     */
    @NonNull
    public final View includePhotoDetailsSheetProcessingFrameView;

    @NonNull
    public final RecyclerView includePhotoDetailsTagsRecyclerView;

    @NonNull
    public final ImageView includePhotoDetailsCheckImg;

    @NonNull
    public final TextView includePhotoDetailsPublicationTv;

    @NonNull
    public final TextView includePhotoDetailsRateTv;

    @NonNull
    public final TextView includablePhotoDetailsTv;

    /**
     * Like the other two card fields below, typed only as View.
     */
    @NonNull
    public final View includePhotoDetailsPublishCardView;

    @NonNull
    public final View includePhotoDetailsTipsCardView;

    @NonNull
    public final View includePhotoDetailsRateCardView;

    @NonNull
    public final ImageView includePhotoDetailsSaveImg;

    @NonNull
    public final ImageView includePhotoDetailsShareImg;

    @NonNull
    public final ImageView includePhotoDetailsDeleteImg;

    @NonNull
    public final ImageView includePhotoDetailsCloseImg;

    /**
     * Not looked up by id: bind passes the cast root here as well, so this and rootView are one
     * view.
     */
    @NonNull
    public final CustomNestedScrollView includePhotoDetailsBottomSheetScrollView;

    public PhotoDetailsSheetBinding(@NonNull CustomNestedScrollView rootView, @NonNull BeforeAfterImageView fragmentOrderDetailsBeforeAfterImageView, @NonNull SliderView fragmentOrderDetailsSliderView, @NonNull DeviderLineView fragmentOrderDetailsTopLine, @NonNull DeviderLineView fragmentOrderDetailsBottomLine, @NonNull ShimmerFrameLayout fragmentOrderDetailsShimmerImageView, @NonNull ImageView itemBeforeOrderImageView, @NonNull View includePhotoDetailsSheetProcessingFrameView, @NonNull RecyclerView includePhotoDetailsTagsRecyclerView, @NonNull ImageView includePhotoDetailsCheckImg, @NonNull TextView includePhotoDetailsPublicationTv, @NonNull TextView includePhotoDetailsRateTv, @NonNull TextView includablePhotoDetailsTv, @NonNull View includePhotoDetailsPublishCardView, @NonNull View includePhotoDetailsTipsCardView, @NonNull View includePhotoDetailsRateCardView, @NonNull ImageView includePhotoDetailsSaveImg, @NonNull ImageView includePhotoDetailsShareImg, @NonNull ImageView includePhotoDetailsDeleteImg, @NonNull ImageView includePhotoDetailsCloseImg, @NonNull CustomNestedScrollView includePhotoDetailsBottomSheetScrollView) {
        this.rootView = rootView;
        this.fragmentOrderDetailsBeforeAfterImageView = fragmentOrderDetailsBeforeAfterImageView;
        this.fragmentOrderDetailsSliderView = fragmentOrderDetailsSliderView;
        this.fragmentOrderDetailsTopLine = fragmentOrderDetailsTopLine;
        this.fragmentOrderDetailsBottomLine = fragmentOrderDetailsBottomLine;
        this.fragmentOrderDetailsShimmerImageView = fragmentOrderDetailsShimmerImageView;
        this.itemBeforeOrderImageView = itemBeforeOrderImageView;
        this.includePhotoDetailsSheetProcessingFrameView = includePhotoDetailsSheetProcessingFrameView;
        this.includePhotoDetailsTagsRecyclerView = includePhotoDetailsTagsRecyclerView;
        this.includePhotoDetailsCheckImg = includePhotoDetailsCheckImg;
        this.includePhotoDetailsPublicationTv = includePhotoDetailsPublicationTv;
        this.includePhotoDetailsRateTv = includePhotoDetailsRateTv;
        this.includablePhotoDetailsTv = includablePhotoDetailsTv;
        this.includePhotoDetailsPublishCardView = includePhotoDetailsPublishCardView;
        this.includePhotoDetailsTipsCardView = includePhotoDetailsTipsCardView;
        this.includePhotoDetailsRateCardView = includePhotoDetailsRateCardView;
        this.includePhotoDetailsSaveImg = includePhotoDetailsSaveImg;
        this.includePhotoDetailsShareImg = includePhotoDetailsShareImg;
        this.includePhotoDetailsDeleteImg = includePhotoDetailsDeleteImg;
        this.includePhotoDetailsCloseImg = includePhotoDetailsCloseImg;
        this.includePhotoDetailsBottomSheetScrollView = includePhotoDetailsBottomSheetScrollView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the sheet's scroll view, the same object held by
        // includePhotoDetailsBottomSheetScrollView.
        return this.rootView;
    }

    /**
     * Looks up every child first, so a missing one is named in the exception before any cast runs.
     */
    @NonNull
    public static PhotoDetailsSheetBinding bind(@NonNull View rootView) {
        // The array has 19 ids, one for each field except the two that hold the root itself. The
        // root needs no lookup because bind already has it.
        int[] ids = {R.id.fragmentOrderDetailsBeforeAfterImageView, R.id.fragmentOrderDetailsSliderView, R.id.fragmentOrderDetailsTopLine, R.id.fragmentOrderDetailsBottomLine, R.id.fragmentOrderDetailsShimmerImageView, R.id.itemBeforeOrderImageView, R.id.includePhotoDetailsSheetProcessingFrameView, R.id.includePhotoDetailsTagsRecyclerView, R.id.includePhotoDetailsCheckImg, R.id.includePhotoDetailsPublicationTv, R.id.includePhotoDetailsRateTv, R.id.includablePhotoDetailsTv, R.id.includePhotoDetailsPublishCardView, R.id.includePhotoDetailsTipsCardView, R.id.includePhotoDetailsRateCardView, R.id.includePhotoDetailsSaveImg, R.id.includePhotoDetailsShareImg, R.id.includePhotoDetailsDeleteImg, R.id.includePhotoDetailsCloseImg};
        for (int id : ids) {
            // The check runs in array order, so only the first absent id is reported. For example,
            // if both the check image and the close image are missing, the message names
            // includePhotoDetailsCheckImg.
            if (rootView.findViewById(id) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            }
        }
        // Each id is looked up a second time here, and the generic findViewById takes the type of
        // its parameter slot. A view of the wrong type therefore fails with a ClassCastException
        // rather than the NullPointerException above. The same happens if the root is not a
        // CustomNestedScrollView.
        return new PhotoDetailsSheetBinding((CustomNestedScrollView) rootView,
                rootView.findViewById(R.id.fragmentOrderDetailsBeforeAfterImageView),
                rootView.findViewById(R.id.fragmentOrderDetailsSliderView),
                rootView.findViewById(R.id.fragmentOrderDetailsTopLine),
                rootView.findViewById(R.id.fragmentOrderDetailsBottomLine),
                rootView.findViewById(R.id.fragmentOrderDetailsShimmerImageView),
                rootView.findViewById(R.id.itemBeforeOrderImageView),
                rootView.findViewById(R.id.includePhotoDetailsSheetProcessingFrameView),
                rootView.findViewById(R.id.includePhotoDetailsTagsRecyclerView),
                rootView.findViewById(R.id.includePhotoDetailsCheckImg),
                rootView.findViewById(R.id.includePhotoDetailsPublicationTv),
                rootView.findViewById(R.id.includePhotoDetailsRateTv),
                rootView.findViewById(R.id.includablePhotoDetailsTv),
                rootView.findViewById(R.id.includePhotoDetailsPublishCardView),
                rootView.findViewById(R.id.includePhotoDetailsTipsCardView),
                rootView.findViewById(R.id.includePhotoDetailsRateCardView),
                rootView.findViewById(R.id.includePhotoDetailsSaveImg),
                rootView.findViewById(R.id.includePhotoDetailsShareImg),
                rootView.findViewById(R.id.includePhotoDetailsDeleteImg),
                rootView.findViewById(R.id.includePhotoDetailsCloseImg),
                (CustomNestedScrollView) rootView);
    }
}
