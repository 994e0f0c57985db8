/*
 * Holds references into an order-detail layout rooted at a FrameLayout. The constructor takes
 * twenty-one views but stores only nine fields, including the root; the other text views, icons
 * and status layout are reachable only by searching from getRoot().
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class OrderDetailBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final MaterialButton primaryButton;

    @NonNull
    public final MaterialButton secondaryButton;

    /**
     * Only one of the many TextView arguments is kept: the final titleText.
     */
    @NonNull
    public final TextView titleText;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final ConstraintLayout bodyLayout;

    @NonNull
    public final ConstraintLayout actionLayout;

    /**
     * titleText is the last argument even though it is stored before the layouts; since many
     * neighbouring arguments share a type, a swapped TextView or ConstraintLayout still compiles,
     * so match each call against this order.
     */
    public OrderDetailBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageView, @NonNull ConstraintLayout contentLayout, @NonNull TextView emailText, @NonNull MaterialButton primaryButton, @NonNull MaterialButton secondaryButton, @NonNull ConstraintLayout infoLayout, @NonNull TextView infoText, @NonNull FrameLayout statusLayout, @NonNull ConstraintLayout footerLayout, @NonNull ConstraintLayout bodyLayout, @NonNull TextView actionText, @NonNull ConstraintLayout actionLayout, @NonNull ImageView highlightImage, @NonNull ImageView secondaryIcon, @NonNull ImageView primaryIcon, @NonNull ImageView statusIcon, @NonNull TextView dateText, @NonNull TextView phoneText, @NonNull TextView nameText, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.contentLayout = contentLayout;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.titleText = titleText;
        this.footerLayout = footerLayout;
        this.bodyLayout = bodyLayout;
        this.actionLayout = actionLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
