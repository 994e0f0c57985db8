/*
 * Handles a tap on a category row: it toggles the model's isSelected, reports the bound position
 * and model to the adapter's listener, then animates the view.
 */
package app.editor.tools

import android.view.View
import app.category.model.CustomCategoryModel
import app.util.animateView

class CategoryClickListener(
    private val holder: CategoryAdapter.CategoryViewHolder,
    private val category: CustomCategoryModel,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        category.isSelected = !category.isSelected
        holder.categoryAdapter.listener.onCategoryClick(position, category)
        animateView(view)
    }
}
