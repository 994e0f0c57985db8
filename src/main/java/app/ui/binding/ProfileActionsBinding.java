package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Header, footer and actionButton are bindings themselves rather than views, so callers reach
 * their views through those nested bindings.
 */
public final class ProfileActionsBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ButtonBarBinding header;

    @NonNull
    public final SettingsBinding footer;

    @NonNull
    public final ImageView image;

    @NonNull
    public final IncludableBottomMenuBinding actionButton;

    public ProfileActionsBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ButtonBarBinding header,
            @NonNull SettingsBinding footer,
            @NonNull ImageView image,
            @NonNull IncludableBottomMenuBinding actionButton) {
        // All five arguments are stored; nothing is dropped here.
        this.rootView = rootView;
        this.header = header;
        this.footer = footer;
        this.image = image;
        this.actionButton = actionButton;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

}
