/*
 * Holds six views of the personal data editor: the NestedScrollView root, two EditText fields, two
 * images and a MaterialButton. It has no bind method of its own. The constructor takes fourteen
 * views and keeps only those six, so the other eight must still be supplied with their declared
 * types but are not kept.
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

/**
 * Views of fragment_personal_data_editor, built by PersonalDataEditorFragment from its fourteen
 * lookups: the name and surname fields and the save, check and close controls.
 */
public final class PersonalDataEditorBinding implements ViewBinding {

    @NonNull
    public final NestedScrollView rootView;

    @NonNull
    public final EditText nameInput;

    @NonNull
    public final EditText surnameInput;

    @NonNull
    public final ImageView checkImage;

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final MaterialButton saveButton;

    /**
     * Arguments are positional: changeNameTv becomes nameInput and changeSurnameTv becomes
     * surnameInput, so swapping these two EditText arguments at the call site would still compile
     * and would swap the fields.
     */
    public PersonalDataEditorBinding(
            @NonNull NestedScrollView rootView,
            @NonNull MaterialCardView changeNameCardView, // not used
            @NonNull TextView changeNameLabelTv, // not used
            @NonNull EditText changeNameTv,
            @NonNull MaterialCardView changeSurnameCardView, // not used
            @NonNull TextView changeSurnameLabelTv, // not used
            @NonNull EditText changeSurnameTv,
            @NonNull ImageView checkImg,
            @NonNull ImageView closeImg,
            @NonNull TextView infoTextView, // not used
            @NonNull ImageView logoImg, // not used
            @NonNull MaterialCardView mainCardView, // not used
            @NonNull MotionLayout motionLayout, // not used
            @NonNull MaterialButton saveBtn
    ) {
        this.rootView = rootView;
        this.nameInput = changeNameTv;
        this.surnameInput = changeSurnameTv;
        this.checkImage = checkImg;
        this.closeImage = closeImg;
        this.saveButton = saveBtn;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
