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
import com.zenvano.R;

/**
 * Same argument order and stored fields as DialogInputBinding. The close button is kept as
 * imageView, and popupCard, titleText and dimContainer are dropped.
 */
public final class InputDialogBinding implements ViewBinding {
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

    /**
     * confirmButton and cancelButton share a type, so swapping them at a call site compiles
     * silently.
     */
    public InputDialogBinding(@NonNull FrameLayout rootView, @NonNull EditText inputEditText, @NonNull ConstraintLayout popupCard, @NonNull ImageView closeButton, @NonNull TextView titleText, @NonNull MaterialButton confirmButton, @NonNull MaterialButton cancelButton, @NonNull FrameLayout dimContainer) {
        this.rootView = rootView;
        this.inputEditText = inputEditText;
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
     * Binds dialog_rework_comment; a missing view fails with its resource name.
     */
    @NonNull
    public static InputDialogBinding bind(@NonNull View rootView) {
        int id = R.id.dialogOtherTipsInputEt;
        EditText input = rootView.findViewById(id);
        if (input != null) {
            id = R.id.dialogReworkCommentOrderLayout;
            ConstraintLayout card = rootView.findViewById(id);
            if (card != null) {
                id = R.id.dialogReworkCommentOrderCloseImg;
                ImageView close = rootView.findViewById(id);
                if (close != null) {
                    id = R.id.dialogReworkCommentOrderTitleTv;
                    TextView title = rootView.findViewById(id);
                    if (title != null) {
                        id = R.id.dialogReworkCommentOrderOkBtn;
                        MaterialButton confirm = rootView.findViewById(id);
                        if (confirm != null) {
                            id = R.id.dialogReworkCommentOrderNoBtn;
                            MaterialButton cancel = rootView.findViewById(id);
                            if (cancel != null) {
                                FrameLayout root = (FrameLayout) rootView;
                                return new InputDialogBinding(root, input, card, close, title, confirm, cancel, root);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
