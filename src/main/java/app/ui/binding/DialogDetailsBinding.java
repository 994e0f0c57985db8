/*
 * Wraps a dialog layout rooted at a FrameLayout and exposes its close image, no button and tips
 * text view. bind() checks five child views in a fixed order and throws on the first one missing;
 * the constructor accepts all of them but stores only three besides the root.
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
import com.zenvano.R;

public final class DialogDetailsBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView closeImageView;

    @NonNull
    public final MaterialButton noButton;

    @NonNull
    public final TextView otherTipsInput;

    /**
     * The layout and the main-info text are required by the signature but not stored, so they are
     * reachable only by searching from getRoot().
     */
    public DialogDetailsBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout dialogDetailsLayout, @NonNull ImageView dialogDetailsOrderCloseImg, @NonNull TextView dialogDetailsOrderMainInfoTv, @NonNull MaterialButton dialogDetailsOrderNoBtn, @NonNull TextView dialogOtherTipsInputEt, @NonNull FrameLayout dialogRootLayout) {
        this.rootView = rootView;
        this.closeImageView = dialogDetailsOrderCloseImg;
        this.noButton = dialogDetailsOrderNoBtn;
        this.otherTipsInput = dialogOtherTipsInputEt;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogDetailsBinding bind(@NonNull View rootView) {
        // i always holds the ID currently being checked, so a failed lookup reports that exact
        // view; for example, if the close image is missing, i equals dialogDetailsOrderCloseImg
        // when the throw runs.
        int i = R.id.dialogDetailsLayout;
        ConstraintLayout constraintLayout = rootView.findViewById(R.id.dialogDetailsLayout);
        if (constraintLayout != null) {
            i = R.id.dialogDetailsOrderCloseImg;
            ImageView imageView = rootView.findViewById(R.id.dialogDetailsOrderCloseImg);
            if (imageView != null) {
                i = R.id.dialogDetailsOrderMainInfoTv;
                TextView textView = rootView.findViewById(R.id.dialogDetailsOrderMainInfoTv);
                if (textView != null) {
                    i = R.id.dialogDetailsOrderNoBtn;
                    MaterialButton materialButton = rootView.findViewById(R.id.dialogDetailsOrderNoBtn);
                    if (materialButton != null) {
                        i = R.id.dialogOtherTipsInputEt;
                        TextView textView2 = rootView.findViewById(R.id.dialogOtherTipsInputEt);
                        if (textView2 != null) {
                            // The root is passed twice, as rootView and as dialogRootLayout; the
                            // cast throws ClassCastException if the layout's root is not a
                            // FrameLayout.
                            FrameLayout frameLayout = (FrameLayout) rootView;
                            return new DialogDetailsBinding(frameLayout, constraintLayout, imageView, textView, materialButton, textView2, frameLayout);
                        }
                    }
                }
            }
        }
        // Reached only when one of the nested checks fails, because a fully successful chain
        // returns before this line.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
