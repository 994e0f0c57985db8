/*
 * Holds references into a rating dialog rooted at a FrameLayout: a close image, submit and cancel
 * buttons and an AndRatingBar. It is filled only through the constructor, which stores these four
 * children and the root and ignores the title, body text and dim container.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import per.wsj.library.AndRatingBar;

public final class RatingDialogBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final MaterialButton submitButton;

    @NonNull
    public final MaterialButton cancelButton;

    @NonNull
    public final AndRatingBar ratingBar;

    public RatingDialogBinding(@NonNull FrameLayout rootView, @NonNull ImageView closeButton, @NonNull TextView titleText, @NonNull MaterialButton submitButton, @NonNull MaterialButton cancelButton, @NonNull AndRatingBar ratingBar, @NonNull FrameLayout dimContainer, @NonNull TextView bodyText) {
        this.rootView = rootView;
        // The argument named closeButton is the one exposed as imageView.
        this.imageView = closeButton;
        this.submitButton = submitButton;
        this.cancelButton = cancelButton;
        this.ratingBar = ratingBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
