/*
 * Toggles on each click: flips the fragment's isExpanded flag and runs the motion layout to its
 * end when expanding or to its start when collapsing.
 */
package app.editor.switcher

import android.view.View

class SwitchToggleClickListener(private val fragment: EditorSwitchFragment): View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.apply {
            if (isExpanded) {
                isExpanded = false
                binding?.fragmentEditorSwitchMotionLayout?.transitionToStart()
            } else {
                isExpanded = true
                binding?.fragmentEditorSwitchMotionLayout?.transitionToEnd()
            }
        }
    }
}
