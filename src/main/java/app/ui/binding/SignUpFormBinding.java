/*
 * Wraps the registration layout: a scroll view holding name, email, password and confirm inputs, a
 * divider, title and info text, and four buttons. bind looks up eleven ids in one pass and throws
 * on the first one missing. Otherwise it casts each found view to the type its constructor slot
 * expects. The constructor takes nineteen arguments but stores only twelve of them, and bind fills
 * the remaining seven slots itself.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvano.R;
import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class SignUpFormBinding implements ViewBinding {

    @NonNull
    public final NestedScrollView rootView;

    @NonNull
    public final TextInputEditText nameInput;

    /**
     * Typed as a plain View, so a view of any class at the divider id is accepted.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final TextInputEditText passwordInput;

    @NonNull
    public final TextInputEditText confirmInput;

    @NonNull
    public final TextInputEditText emailInput;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView info;

    @NonNull
    public final MaterialButton registerButton;

    @NonNull
    public final MaterialButton facebookSignInButton;

    @NonNull
    public final MaterialButton googleSignInButton;

    @NonNull
    public final MaterialButton emailSignInButton;

    public SignUpFormBinding(
        @NonNull NestedScrollView rootView,
        @NonNull TextInputEditText nameInput,
        @NonNull TextInputLayout btn5, // not used
        @NonNull View divider,
        @NonNull ImageView icon3, // not used
        @NonNull TextInputEditText emailInput,
        @NonNull TextInputLayout btn6, //  not used
        @NonNull TextInputEditText passwordInput,
        @NonNull TextInputLayout btn7, //  not used
        @NonNull TextInputEditText confirmInput,
        @NonNull TextInputLayout btn8, //  not used
        @NonNull TextView title,
        @NonNull MaterialButton registerButton,
        @NonNull TextView info,
        @NonNull MaterialButton facebookSignInButton,
        @NonNull MaterialButton googleSignInButton,
        @NonNull MaterialButton emailSignInButton,
        @NonNull LinearLayout btn9, //  not used
        @NonNull ImageView icon4 //  not used
    ) {
        this.rootView = rootView;
        this.nameInput = nameInput;
        this.divider = divider;
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
        this.confirmInput = confirmInput;
        this.title = title;
        this.info = info;
        this.registerButton = registerButton;
        this.facebookSignInButton = facebookSignInButton;
        this.googleSignInButton = googleSignInButton;
        this.emailSignInButton = emailSignInButton;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Looks up the views of fragment_registration that the binding keeps; the views the constructor
     * drops are not in the layout and are passed as null.
     */
    @NonNull
    public static SignUpFormBinding bind(@NonNull View rootView) {
        // Index order is a contract with the constructor call below. Index 0 is the name input, 1
        // the divider, 2 email, 3 password and 4 confirm. Index 5 is the title, 6 the register
        // button and 7 the info text, and 8 to 10 are the three sign-in buttons.
        int[] ids = {R.id.fragmentRegistrationNicknameEt, R.id.fragmentRegistrationDivider, R.id.fragmentRegistrationEmailEt,
                R.id.fragmentRegistrationPasswordEt, R.id.fragmentRegistrationPasswordAgainEt, R.id.fragmentRegistrationTitleTv,
                R.id.fragmentRegistrationRegisterBtn, R.id.fragmentRegistrationProfilePrivacy,
                R.id.fragmentRegistrationSignInWithFacebookBtn, R.id.fragmentRegistrationSignInWithGoogleBtn,
                R.id.fragmentRegistrationSignInWithBtn};
        // Found views are kept from the checking pass, so each id is searched only once.
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = rootView.findViewById(ids[i]);
            // The loop stops at the first null. With the password field missing, for example,
            // index 3 throws and indices 4 to 10 are never searched.
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
            }
        }
        // Casts run only after every lookup has succeeded, so a view of the wrong class at an id
        // fails here with a ClassCastException. The root must be a NestedScrollView for the same
        // reason.
        return new SignUpFormBinding((NestedScrollView) rootView, (TextInputEditText) views[0], null, views[1], null,
                (TextInputEditText) views[2], null, (TextInputEditText) views[3], null, (TextInputEditText) views[4], null,
                (TextView) views[5], (MaterialButton) views[6], (TextView) views[7], (MaterialButton) views[8],
                (MaterialButton) views[9], (MaterialButton) views[10], null, null);
    }
}
