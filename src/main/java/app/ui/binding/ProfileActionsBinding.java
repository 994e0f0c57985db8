package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import com.zenvano.R;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Header, footer and bottomMenu are bindings themselves rather than views, so callers reach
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
    public final IncludableBottomMenuBinding bottomMenu;

    public ProfileActionsBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ButtonBarBinding header,
            @NonNull SettingsBinding footer,
            @NonNull ImageView image,
            @NonNull IncludableBottomMenuBinding bottomMenu) {
        // All five arguments are stored; nothing is dropped here.
        this.rootView = rootView;
        this.header = header;
        this.footer = footer;
        this.image = image;
        this.bottomMenu = bottomMenu;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Binds fragment_profile with its two profile includes. The bottom menu is bound from the
     * fragment root, as the other screens with that menu do.
     */
    @NonNull
    public static ProfileActionsBinding bind(@NonNull View rootView) {
        int id = R.id.fragmentProfileEmptyProfile;
        View header = rootView.findViewById(id);
        if (header != null) {
            id = R.id.fragmentProfileFilledProfile;
            View footer = rootView.findViewById(id);
            if (footer != null) {
                id = R.id.fragmentProfileLogoImageView;
                ImageView image = rootView.findViewById(id);
                if (image != null) {
                    return new ProfileActionsBinding((ConstraintLayout) rootView, ButtonBarBinding.bind(header),
                            SettingsBinding.bind(footer), image, IncludableBottomMenuBinding.bind(rootView));
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
