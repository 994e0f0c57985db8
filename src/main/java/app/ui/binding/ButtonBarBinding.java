/*
 * Holds typed references to a layout rooted at a ConstraintLayout that contains a register
 * MaterialButton. bind() looks the button up by ID, throws if it is absent and wraps the root;
 * getRoot() returns that same root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import com.zenvano.R;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class ButtonBarBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton button;

    public ButtonBarBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton actionButton, @NonNull TextView descriptionText) {
        this.rootView = rootView;
        this.button = actionButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    /**
     * Binds the includable_empty_profile layout; the description text is not kept.
     */
    @NonNull
    public static ButtonBarBinding bind(@NonNull View rootView) {
        MaterialButton button = rootView.findViewById(R.id.includableEmptyProfileRegisterBtn);
        if (button == null) {
            // Throwing here means a binding never holds a null button; the message carries the
            // resource name of the ID that was absent.
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.includableEmptyProfileRegisterBtn));
        }
        // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException after
        // the button lookup has already succeeded.
        return new ButtonBarBinding((ConstraintLayout) rootView, button, null);
    }
}
