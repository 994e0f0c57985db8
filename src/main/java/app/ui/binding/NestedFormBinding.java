/*
 * Gives typed access to an authorization form's login button, its title and two EditText fields
 * under a NestedScrollView root. bind looks the four up in a fixed order through nested checks and
 * reaches the constructor only when all are found. Otherwise control falls through to a single
 * throw at the end.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.zenvano.R;

/**
 * Views of fragment_authorization: the e-mail and password fields, the title and the login button.
 */
public final class NestedFormBinding implements ViewBinding {

    @NonNull
    public final NestedScrollView rootView;

    /**
     * Typed as View, like titleText, so these ids may belong to any widget; only the two input
     * fields must be EditText.
     */
    @NonNull
    public final View btn;

    @NonNull
    public final View titleText;

    @NonNull
    public final EditText inputField;

    @NonNull
    public final EditText secondInputField;

    public NestedFormBinding(@NonNull NestedScrollView rootView, @NonNull View btn, @NonNull View titleText,
                             @NonNull EditText inputField, @NonNull EditText secondInputField) {
        this.rootView = rootView;
        this.btn = btn;
        this.titleText = titleText;
        this.inputField = inputField;
        this.secondInputField = secondInputField;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Looks up the four views; the first missing one is named in the exception.
     */
    @NonNull
    public static NestedFormBinding bind(@NonNull View rootView) {
        // id always holds the resource id of the lookup just tried, so the final throw names the
        // view that failed. For example, with the button and title present but the e-mail field
        // absent, id is R.id.fragmentAuthorizationEmailEt when the exception is built.
        int id = R.id.fragmentAuthorizationLoginBtn;
        View btn = rootView.findViewById(id);
        if (btn != null) {
            id = R.id.fragmentAuthorizationTitleTv;
            View titleText = rootView.findViewById(id);
            if (titleText != null) {
                id = R.id.fragmentAuthorizationEmailEt;
                EditText inputField = rootView.findViewById(id);
                if (inputField != null) {
                    id = R.id.fragmentAuthorizationPasswordEt;
                    EditText secondInputField = rootView.findViewById(id);
                    if (secondInputField != null) {
                        // The root is cast only on this success path, so a root that is not a
                        // NestedScrollView shows up as ClassCastException only once all four views
                        // exist.
                        return new NestedFormBinding((NestedScrollView) rootView, btn, titleText, inputField, secondInputField);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
