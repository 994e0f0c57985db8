/*
 * Applies slider settings to the preview image. Each call takes a key and value pair, stores the
 * value in the fragment's valuesByCategory, then rebuilds a GPUImage filter group from every
 * stored value. When previewBitmap is set, the picture is re-rendered from it each time, and the
 * result becomes sourceBitmap and the return value. The formulas treat 50 as neutral, reach their
 * bounds at 0 and 100, and map each half linearly; for example, contrast runs from 0 through 1 to
 * 4.
 */
package app.editor.tools.edit

import android.graphics.Bitmap
import io.reactivex.rxjava3.functions.Function
import jp.co.cyberagent.android.gpuimage.GPUImage
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGammaFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSharpenFilter

internal class FilterProcessor(private val fragment: AutoEditorFragment) :
    Function<Any, Bitmap> {
    /**
     * t must be a Pair of an Int key and a Float value; any other shape throws ClassCastException.
     */
    override fun apply(t: Any): Bitmap {
        t as Pair<*, *>
        with(fragment) {
            // Only keys already in valuesByCategory are updated, so a pair with an unknown key
            // changes nothing and the map must already hold every category.
            for ((index, value) in valuesByCategory) {
                if (index == (t.first as Number).toInt()) valuesByCategory.put(
                    t.first as Int,
                    t.second as Float
                )
            }
            // Throws if the fragment has no context; GPUImage itself throws without OpenGL ES 2.0.
            val gpuImage = GPUImage(context!!)
            // Starting from previewBitmap rather than sourceBitmap applies each stored value once
            // instead of stacking it on the last result.
            previewBitmap?.let {

                    gpuImage.setImage(it)
                    val filterGroup = GPUImageFilterGroup()

                    for ((key, value) in valuesByCategory) {
                        // A value of exactly 50.0 adds nothing and leaves pendingChange untouched;
                        // 50.4 passes this check but truncates to 50, so its filter gets the
                        // neutral setting.
                        if (value != 50.0f) {
                            val filterValue = value.toInt()
                            val filter = when (key) {
                                // Contrast: 25 gives 25/50 = 0.5, and 75 gives 4 − 0.06 × 25 =
                                // 2.5.
                                2 -> GPUImageContrastFilter(
                                    when {
                                        filterValue != 50 -> if (filterValue < 50) {
                                            1.0f / 50.0f * filterValue
                                        } else (4.0f - (3.0f / 50.0f) * (100.0f - filterValue))
                                        else -> 1.0f
                                    }
                                )
                                // Brightness: 25 gives −1 + 0.02 × 25 = −0.5, and 75 gives 1 − 0.5
                                // = 0.5.
                                3 -> GPUImageBrightnessFilter(
                                    when {
                                        filterValue != 50 -> if (filterValue < 50) {
                                            -1.0f - (-1.0f / 50.0f) * filterValue
                                        } else (1.0f - (1.0f / 50.0f) * (100.0f - filterValue))
                                        else -> 0.0f
                                    }
                                )
                                // Saturation: 25 gives 0.5, and 75 gives 2 − 0.5 = 1.5.
                                4 -> GPUImageSaturationFilter(
                                    when {
                                        filterValue != 50 -> if (filterValue < 50) {
                                            1.0f / 50.0f * filterValue
                                        } else (2.0f - (1.0f / 50.0f) * (100.0f - filterValue))
                                        else -> 1.0f
                                    }
                                )
                                // Sharpness: 25 gives −4 + 2 = −2, and 75 gives 4 − 2 = 2.
                                5 -> GPUImageSharpenFilter(
                                    when {
                                        filterValue != 50 -> if (filterValue < 50) {
                                            -4.0f - (-4.0f / 50.0f) * filterValue
                                        } else (4.0f - (4.0f / 50.0f) * (100.0f - filterValue))
                                        else -> 0.0f
                                    }
                                )
                                // Gamma: 25 gives 0.5, 75 gives 3 − 0.04 × 25 = 2, and 100 gives
                                // 3.
                                6 -> GPUImageGammaFilter(
                                    when {
                                        filterValue != 50 -> if (filterValue < 50) {
                                            1.0f / 50.0f * filterValue
                                        } else (3.0f - (2.0f / 50.0f) * (100.0f - filterValue))
                                        else -> 1.0f
                                    }
                                )
                                else -> null
                            }

                            // Key 1, or any key outside 2 to 6, yields no filter but still sets
                            // pendingChange below.
                            filter?.let { filter ->

                                filterGroup.addFilter(filter)
                            }
                            // sliderValue ends as the last non-neutral value in the map's
                            // iteration order, which is not necessarily the value just changed.
                            viewModel.run {
                                pendingChange = true
                                sliderValue = value
                            }
                        }
                    }

                    // With no filters, the image is rendered through GPUImage's plain filter.
                    if (filterGroup.filters.isNotEmpty()) {
                        gpuImage.setFilter(filterGroup)
                    }

                    val bitmap = gpuImage.bitmapWithFilterApplied

                    // The filtered picture replaces sourceBitmap.
                    sourceBitmap = bitmap
                }

            // When previewBitmap is null, sourceBitmap is returned unchanged (null fails the stream).
            return sourceBitmap!!
        }
    }
}
