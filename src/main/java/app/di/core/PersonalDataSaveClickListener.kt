package app.di.core

import android.view.View

class PersonalDataSaveClickListener(val fragment: PersonalDataEditorFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        // Only calls router.c(); neither the name nor the surname is passed anywhere.
        fragment.viewModel.router.c()
    }
}
