package app.di.core

import android.view.View

class PersonalDataSaveClickListener(val fragment: PersonalDataEditorFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        // Leaves the editor; the close image gets this listener, saving is done by the save button.
        fragment.viewModel.router.exit()
    }
}
