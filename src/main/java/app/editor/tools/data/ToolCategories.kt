/*
 * Holds one shared list of six tool categories with ids 1 to 6, each pairing a string and a
 * drawable resource and created with false last. Ids 2 to 6 are the keys FilterProcessor turns
 * into filters, and id 1 gets none.
 */
package app.editor.tools.data

import app.category.model.CustomCategoryModel
import com.zenvano.R

object ToolCategories {
    val CATEGORIES = listOf(
        CustomCategoryModel(1, R.string.string_cut, R.drawable.ic_cut, false),
        CustomCategoryModel(2, R.string.string_contrast, R.drawable.ic_contrast, false),
        CustomCategoryModel(3, R.string.string_brightness, R.drawable.ic_brightness, false),
        CustomCategoryModel(4, R.string.string_saturation, R.drawable.ic_saturation, false),
        CustomCategoryModel(5, R.string.string_sharpen, R.drawable.ic_sharpen, false),
        CustomCategoryModel(6, R.string.string_gamma, R.drawable.ic_gamma, false)
    )
}
