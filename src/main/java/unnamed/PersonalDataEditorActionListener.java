/*
 * Click listener that saves a name and surname typed into a personal-data editor. It hides the
 * soft keyboard from the clicked view, reads both text fields from the binding and passes them to
 * the fragment's view model. Kinds 0 and 1 do the same steps, and any other kind throws a
 * NullPointerException.
 */
package unnamed;

import android.view.View;

import app.ui.binding.PersonalDataEditorBinding;
import app.di.core.PersonalDataEditorFragment;
import app.di.core.PersonalDataEditorViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class PersonalDataEditorActionListener implements View.OnClickListener {
    public final int kind;
    /**
     * Holds a PersonalDataEditorBinding and is cast on every click; presenter holds the
     * PersonalDataEditorFragment.
     */
    public final Object binding;
    public final Object presenter;

    @Override
    public final void onClick(View v) {
        int kind = this.kind;
        String surname;
        String name;
        PersonalDataEditorFragment fragment;
        if (kind != 0) {
            if (kind != 1) {
                throw null;
            }

            // The clicked view is checked non-null because hideKeyboard receives it. Both fields
            // are read at click time, so the latest text is sent, and an empty field is sent as an
            // empty string.
            Intrinsics.checkNotNullExpressionValue(v, "it");
            shared.util.Extensions.hideKeyboard(v);
            fragment = (PersonalDataEditorFragment) this.presenter;
            PersonalDataEditorViewModel viewModel = fragment.getViewModel();
            name = ((PersonalDataEditorBinding) this.binding).nameInput.getText().toString();
            surname = ((PersonalDataEditorBinding) this.binding).surnameInput.getText().toString();
            viewModel.changeNameAndSurname(name, surname);
        } else {
            Intrinsics.checkNotNullExpressionValue(v, "it");
            shared.util.Extensions.hideKeyboard(v);
            fragment = (PersonalDataEditorFragment) this.presenter;
            PersonalDataEditorViewModel viewModel = fragment.getViewModel();
            name = ((PersonalDataEditorBinding) this.binding).nameInput.getText().toString();
            surname = ((PersonalDataEditorBinding) this.binding).surnameInput.getText().toString();
            viewModel.changeNameAndSurname(name, surname);
        }
    }

    public PersonalDataEditorActionListener(int kind, Object binding, Object presenter) {
        this.kind = kind;
        this.binding = binding;
        this.presenter = presenter;
    }
}
