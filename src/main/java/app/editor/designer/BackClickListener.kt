/*
 * Forwards a tap on its view to the view model's back action, ignoring which view was tapped.
 */
package app.editor.designer

import android.view.View

class BackClickListener(private val fragment: EditorDesignerFragment) : View.OnClickListener {

    override fun onClick(view: View?) {
        fragment.viewModel.back()
    }
}
