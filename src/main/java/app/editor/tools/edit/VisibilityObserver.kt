/*
 * On true, loads the slider with the stored value for selectedIndex, or 50 when there is none, and
 * runs motionLayout to its end. On false, it runs motionLayout back to its start.
 */
package app.editor.tools.edit

import androidx.lifecycle.Observer

internal class VisibilityObserver(private val fragment: AutoEditorFragment) : Observer<Boolean> {
    override fun onChanged(shouldBeShowed: Boolean) {
        with(fragment) {
            if (shouldBeShowed) {
                // Detaching the fragment first keeps this programmatic set from reaching the
                // fragment's own change listener.
                binding?.slider?.removeOnChangeListener(this@with)
                binding?.slider?.value =
                    valuesByCategory.getOrElse(
                        selectedIndex,
                        defaultValue = { 50.0f })
                binding?.slider?.addOnChangeListener(this@with)
                binding?.motionLayout?.transitionToEnd()
            } else binding?.motionLayout?.transitionToStart()
        }
    }
}
