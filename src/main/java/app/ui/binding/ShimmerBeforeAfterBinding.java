/*
 * Holds the views of one card-shaped row. Unlike the other bindings here it has no bind method, so
 * whoever creates it must find every view and pass them in. The constructor takes the root plus
 * twelve views and keeps eleven of them under shorter field names. getRoot returns the card.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.zenvano.customViews.beforeAfterView.BeforeAfterImageView;
import com.zenvano.customViews.beforeAfterView.DeviderLineView;
import com.zenvano.customViews.beforeAfterView.SliderView;

/**
 * One feed row (item_photo_feed). The adapter looks the views up itself and passes them in id
 * order; the views label is not stored, since nothing changes it.
 */
public final class ShimmerBeforeAfterBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView rootView;

    @NonNull
    public final BeforeAfterImageView beforeAfterImage;

    @NonNull
    public final DeviderLineView bottomDivider;

    @NonNull
    public final MaterialButton actionButton;

    /**
     * Receives the argument named itemBriveLinFavoriteImg.
     */
    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final ImageView menu;

    /**
     * Receives itemBriveLinNicknamePublisherTv.
     */
    @NonNull
    public final TextView titleText;

    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    @NonNull
    public final SliderView slider;

    @NonNull
    public final RecyclerView recyclerList;

    @NonNull
    public final DeviderLineView topDivider;

    /**
     * Receives itemBriveLinViewsTv, the last argument, and not itemBriveLinViewsLabelTv just
     * before it.
     */
    @NonNull
    public final TextView subtitleText;

    /**
     * Arguments pair with fields only by position. There are two DeviderLineView parameters and
     * several ImageView and TextView ones, so swapping two of the same type still compiles and
     * silently binds the wrong view.
     */
    public ShimmerBeforeAfterBinding(@NonNull MaterialCardView rootView, @NonNull BeforeAfterImageView itemBriveLinBeforeAfterImageView, @NonNull DeviderLineView itemBriveLinBottomLine, @NonNull MaterialButton itemBriveLinCopyWorkBtn, @NonNull ImageView itemBriveLinFavoriteImg, @NonNull ImageView itemBriveLinMenuImg, @NonNull TextView itemBriveLinNicknamePublisherTv, @NonNull ShimmerFrameLayout itemBriveLinShimmerImageView, @NonNull SliderView itemBriveLinSliderView, @NonNull RecyclerView itemBriveLinTagsRecyclerView, @NonNull DeviderLineView itemBriveLinTopLine, @NonNull TextView itemBriveLinViewsLabelTv, @NonNull TextView itemBriveLinViewsTv) {
        this.rootView = rootView;
        this.beforeAfterImage = itemBriveLinBeforeAfterImageView;
        this.bottomDivider = itemBriveLinBottomLine;
        this.actionButton = itemBriveLinCopyWorkBtn;
        this.firstImage = itemBriveLinFavoriteImg;
        this.menu = itemBriveLinMenuImg;
        this.titleText = itemBriveLinNicknamePublisherTv;
        this.shimmerLayout = itemBriveLinShimmerImageView;
        this.slider = itemBriveLinSliderView;
        this.recyclerList = itemBriveLinTagsRecyclerView;
        this.topDivider = itemBriveLinTopLine;
        this.subtitleText = itemBriveLinViewsTv;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the MaterialCardView given to the constructor.
        return this.rootView;
    }
}
