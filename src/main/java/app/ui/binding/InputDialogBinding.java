/*
 * Wraps a rework-comment dialog rooted at a FrameLayout, exposing its input field, close image and
 * confirm and cancel buttons. bind() checks six child IDs from an array before building anything,
 * then looks each one up again for the constructor, which stores four children plus the root.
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
import com.zenvano.R;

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

    public InputDialogBinding(@NonNull FrameLayout rootView, @NonNull EditText inputEditText, @NonNull ConstraintLayout popupCard, @NonNull ImageView closeButton, @NonNull TextView titleText, @NonNull MaterialButton confirmButton, @NonNull MaterialButton cancelButton, @NonNull FrameLayout dimContainer) {
        this.rootView = rootView;
        // The input is bound under dialogOtherTipsInputEt, the same ID DialogDetailsBinding binds
        // as a TextView.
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
     * Binds dialog_rework_comment. Every child is looked up first, so a missing one is named in the
     * exception; the root is passed both as the root and as dimContainer.
     */
    @NonNull
    public static InputDialogBinding bind(@NonNull View rootView) {
        // The array order decides which missing view is reported: checking stops at the first
        // null, so with both the title and the ok button absent the message names the title, which
        // comes earlier.
        int[] ids = {R.id.dialogOtherTipsInputEt, R.id.dialogReworkCommentOrderLayout, R.id.dialogReworkCommentOrderCloseImg, R.id.dialogReworkCommentOrderTitleTv, R.id.dialogReworkCommentOrderOkBtn, R.id.dialogReworkCommentOrderNoBtn};
        for (int id : ids) {
            if (rootView.findViewById(id) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            }
        }
        FrameLayout frameLayout = (FrameLayout) rootView;
        // Each view is fetched a second time here; the loop above has already rejected any null
        // result for these IDs on this root.
        return new InputDialogBinding(frameLayout, rootView.findViewById(R.id.dialogOtherTipsInputEt),
                rootView.findViewById(R.id.dialogReworkCommentOrderLayout), rootView.findViewById(R.id.dialogReworkCommentOrderCloseImg),
                rootView.findViewById(R.id.dialogReworkCommentOrderTitleTv), rootView.findViewById(R.id.dialogReworkCommentOrderOkBtn),
                rootView.findViewById(R.id.dialogReworkCommentOrderNoBtn), frameLayout);
    }
}
