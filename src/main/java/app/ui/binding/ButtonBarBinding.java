package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Keeps only the root and the action button, stored as button; the description text is dropped.
 */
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
}
