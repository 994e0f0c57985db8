/*
 * Stores each emitted int as selectedIndex, the key VisibilityObserver uses to read slider values.
 */
package app.editor.tools.edit

import androidx.lifecycle.Observer

internal class IntensityObserver(private val fragment: AutoEditorFragment) : Observer<Int> {
    override fun onChanged(it: Int) {
        with(fragment) {
            selectedIndex = it
        }
    }
}
