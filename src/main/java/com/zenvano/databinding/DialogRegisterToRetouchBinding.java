/*
 * View binding for the register-to-retouch dialog. bind() finds the register and OK buttons under
 * a FrameLayout root and builds the binding from them. It looks up the same ids as
 * DialogRegisterBinding, so both layouts must declare buttons with those ids.
 */
package com.zenvano.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.zenvano.R;

/**
 * Binds dialog_register_to_retouch: the root and its OK and register buttons.
 */
public final class DialogRegisterToRetouchBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final MaterialButton dialogRegisterBtn;

    @NonNull
    public final MaterialButton dialogRegisterOkBtn;

    public DialogRegisterToRetouchBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton dialogRegisterBtn, @NonNull MaterialButton dialogRegisterOkBtn) {
        this.rootView = rootView;
        this.dialogRegisterBtn = dialogRegisterBtn;
        this.dialogRegisterOkBtn = dialogRegisterOkBtn;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * A missing view fails with its resource name.
     */
    @NonNull
    public static DialogRegisterToRetouchBinding bind(@NonNull View rootView) {
        // id is updated before each lookup so the thrown message names whichever button was not
        // found.
        int id = R.id.dialogRegisterBtn;
        MaterialButton register = rootView.findViewById(id);
        if (register != null) {
            id = R.id.dialogRegisterOkBtn;
            MaterialButton ok = rootView.findViewById(id);
            if (ok != null) {
                return new DialogRegisterToRetouchBinding((FrameLayout) rootView, register, ok);
            }
        }
        // Only reached after a null lookup. The message carries the package-qualified resource
        // name of that id, and a root of another type fails earlier at the cast.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
