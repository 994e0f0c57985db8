/*
 * Clicking the render container publishes the stored slider value to sliderDefaultLiveData,
 * clearing pendingChange.
 */
package app.editor.tools.edit

import android.view.View

class ResetClickListener(
    private val fragment: AutoEditorFragment
) : View.OnClickListener {

    override fun onClick(view: View) {
        fragment.viewModel.apply {
            this.pendingChange = false
            this.sliderDefaultLiveData.value = this.sliderValue
        }
    }
}
