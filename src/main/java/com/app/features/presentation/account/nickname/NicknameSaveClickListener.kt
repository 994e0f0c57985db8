package com.app.features.presentation.account.nickname

import android.view.View

class NicknameSaveClickListener(val fragment: NicknameEditorFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        // Only calls router.c(); the typed nickname is not passed anywhere.
        fragment.viewModel.router.c()
    }
}
