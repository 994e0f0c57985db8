/*
 * Writes the nickname of each non-null user emission into the input, replacing any typed text,
 * once binding exists.
 */
package com.app.features.presentation.account.nickname

import androidx.lifecycle.Observer
import app.auth.model2.UserModel

class NicknameObserver(val fragment: NicknameEditorFragment) : Observer<UserModel?> {
    override fun onChanged(it: UserModel?) {
        it?.let { user ->
            with(fragment.binding ?: return) {
                input.setText(user.nickname)
            }
        }
    }
}
