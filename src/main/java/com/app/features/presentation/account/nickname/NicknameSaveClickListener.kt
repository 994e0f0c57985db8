package com.app.features.presentation.account.nickname

import android.view.View

class NicknameSaveClickListener(val fragment: NicknameEditorFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        // Leaves the editor; the close image gets this listener, saving is done by the save button.
        fragment.viewModel.router.exit()
    }
}
