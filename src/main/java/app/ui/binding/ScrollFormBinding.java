/*
 * Holds the submit button and the text field found under a NestedScrollView root. bind looks them
 * up one after the other and stores them, and getRoot returns the scroll view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.zenvano.R;

/**
 * Views of fragment_email_input: the e-mail field and its submit button.
 */
public final class ScrollFormBinding implements ViewBinding {

    @NonNull
    public final NestedScrollView rootView;

    @NonNull
    public final View btn;

    @NonNull
    public final EditText inputField;

    public ScrollFormBinding(@NonNull NestedScrollView rootView, @NonNull View btn, @NonNull EditText inputField) {
        this.rootView = rootView;
        this.btn = btn;
        this.inputField = inputField;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Looks up both views; the first missing one is named in the exception.
     */
    @NonNull
    public static ScrollFormBinding bind(@NonNull View rootView) {
        // id always holds the lookup in progress, so the single throw below names whichever view
        // was missing: the button if it is absent, otherwise the text field.
        int id = R.id.fragmentEmailInputBtn;
        View btn = rootView.findViewById(id);
        if (btn != null) {
            id = R.id.fragmentEmailInputEt;
            EditText inputField = rootView.findViewById(id);
            if (inputField != null) {
                // The cast throws ClassCastException if the root is not a NestedScrollView, even
                // after both views were found.
                return new ScrollFormBinding((NestedScrollView) rootView, btn, inputField);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
