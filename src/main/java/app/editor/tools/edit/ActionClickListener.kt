/*
 * On any click, ignores the view and calls exit on the fragment's viewModel.router.
 */
package app.editor.tools.edit

import android.view.View

internal class ActionClickListener(private val fragment: AutoEditorFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        with(fragment) {
            viewModel.router.exit()
        }
    }
}
