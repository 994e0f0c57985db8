/*
 * Gives typed access to a feedback dialog rooted at a FrameLayout: its input field, close image
 * and confirm and cancel buttons. bind() finds these four children in turn and throws naming the
 * first missing ID; the constructor stores them plus the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenvano.R;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class DialogInputBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final EditText inputEditText;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final MaterialButton confirmButton;

    @NonNull
    public final MaterialButton cancelButton;

    public DialogInputBinding(@NonNull FrameLayout rootView, @NonNull EditText inputEditText, @NonNull ConstraintLayout popupCard, @NonNull ImageView closeButton, @NonNull TextView titleText, @NonNull MaterialButton confirmButton, @NonNull MaterialButton cancelButton, @NonNull FrameLayout dimContainer) {
        this.rootView = rootView;
        this.inputEditText = inputEditText;
        // The closeButton argument becomes imageView, the only image this binding exposes.
        this.imageView = closeButton;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    /**
     * Binds dialog_feedback. The popup card, title and dim container are not kept, so they are not
     * looked up.
     */
    @NonNull
    public static DialogInputBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so the throw at the end reports whichever view was
        // being searched for when the chain stopped; if all four are found the method returns
        // early.
        int id = R.id.dialogFeedbackInputEt;
        EditText input = rootView.findViewById(id);
        if (input != null) {
            id = R.id.dialogFeedbackCloseImg;
            ImageView close = rootView.findViewById(id);
            if (close != null) {
                id = R.id.dialogFeedbackOkBtn;
                MaterialButton confirm = rootView.findViewById(id);
                if (confirm != null) {
                    id = R.id.dialogFeedbackNoBtn;
                    MaterialButton cancel = rootView.findViewById(id);
                    if (cancel != null) {
                        // The root must be a FrameLayout, otherwise this cast throws
                        // ClassCastException after all four lookups have succeeded.
                        return new DialogInputBinding((FrameLayout) rootView, input, null, close, null, confirm, cancel, null);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
