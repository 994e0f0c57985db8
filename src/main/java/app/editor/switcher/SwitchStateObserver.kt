package app.editor.switcher

import androidx.lifecycle.Observer

class SwitchStateObserver<T>(private val fragment: EditorSwitchFragment) : Observer<T?> {
    /**
     * Null values are ignored. An expanded switch collapses first instead of calling router.exit().
     */
    override fun onChanged(t: T?) {
        if (t != null) {
            with(fragment) {
                if (isExpanded) {
                    isExpanded = false
                    binding?.fragmentEditorSwitchMotionLayout?.transitionToStart()
                } else {
                    viewModel.router.exit()
                }
            }
        }
    }
}
