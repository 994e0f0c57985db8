/*
 * Holds references into an edit dialog rooted at a FrameLayout: a close image, an input field and
 * confirm and cancel buttons. The class has only a constructor, so the caller must find each view
 * itself and pass it in; five of the ten arguments are stored.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class DialogEditBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final EditText inputEditText;

    @NonNull
    public final MaterialButton confirmButton;

    @NonNull
    public final MaterialButton cancelButton;

    public DialogEditBinding(@NonNull FrameLayout rootView, @NonNull ImageView closeButton, @NonNull ConstraintLayout popupCard, @NonNull EditText inputEditText, @NonNull TextView titleText, @NonNull MaterialButton confirmButton, @NonNull MaterialButton cancelButton, @NonNull FrameLayout dimContainer, @NonNull TextView hintText, @NonNull ImageView closeImageButton) {
        this.rootView = rootView;
        // The closeButton argument becomes imageView; closeImageButton, popupCard, titleText,
        // dimContainer and hintText are accepted but never stored.
        this.imageView = closeButton;
        this.inputEditText = inputEditText;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
