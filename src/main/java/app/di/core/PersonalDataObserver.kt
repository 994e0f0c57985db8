/*
 * Copies the name and surname of each non-null user emission into the editor inputs, replacing
 * typed text, and skips the update while binding is null.
 */
package app.di.core

import androidx.lifecycle.Observer
import app.auth.model2.UserModel

class PersonalDataObserver(val fragment: PersonalDataEditorFragment) : Observer<UserModel?> {
    override fun onChanged(it: UserModel?) {
        it?.let { user ->
            with(fragment.binding ?: return) {
                nameInput.setText(user.name)
                surnameInput.setText(user.surname)
            }
        }
    }
}
