/*
 * Holds typed references to the views of an edit form whose root is a scroll view, so callers
 * reach them without lookups. It has no bind method, so whoever calls the constructor supplies
 * every view, and only six of the eleven arguments end up in fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class EditFormBinding implements ViewBinding {

    @NonNull
    public final NestedScrollView rootView;

    @NonNull
    public final MaterialButton submitButton;

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ImageView badge;

    @NonNull
    public final EditText input;

    public EditFormBinding(
            @NonNull NestedScrollView rootView,
            @NonNull MaterialCardView cardTwo, // not used
            @NonNull TextView title, // not used
            @NonNull EditText input,
            @NonNull ImageView avatar,
            @NonNull ImageView icon,
            @NonNull TextView subtitle, // not used
            @NonNull ImageView badge,
            @NonNull MaterialCardView cardTree, // not used
            @NonNull MotionLayout motionLayout, // not used
            @NonNull MaterialButton submitButton
    ) {
        // Each kept field is final and set exactly once here, so these references never change for
        // the life of the object.
        this.rootView = rootView;
        this.input = input;
        this.avatar = avatar;
        this.icon = icon;
        this.badge = badge;
        this.submitButton = submitButton;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns the same scroll view the constructor received, which lets generic ViewBinding
        // code reach the layout root.
        return rootView;
    }
}
