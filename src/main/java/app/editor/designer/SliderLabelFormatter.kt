/*
 * Maps the slider value to one of three difficulty labels shown on the slider.
 */
package app.editor.designer

import com.google.android.material.slider.LabelFormatter
import com.zenvano.R

class SliderLabelFormatter(private val fragment: EditorDesignerFragment) : LabelFormatter {

    override fun getFormattedValue(value: Float): String {
        // Truncation means 1.9 shows normal, and any value other than 0 or 1, including negatives,
        // shows hard.
        return when (value.toInt()) {
            0 -> fragment.getString(R.string.string_slider_level_easy)
            1 -> fragment.getString(R.string.string_slider_level_normal)
            else -> fragment.getString(R.string.string_slider_level_hard)
        }
    }
}
