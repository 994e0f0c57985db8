/*
 * Shows a list of CustomCategoryModel items as icon-and-title rows, tinting selected ones with the
 * primary color. Each bind attaches a new CategoryClickListener that holds the holder, the model
 * and the position. That listener flips the model's isSelected and reports through the adapter's
 * CategoryListener. The adapter keeps the given list by reference and never calls notify itself,
 * so a toggled row is redrawn only when it is bound again.
 */
package app.editor.tools

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.category.model.CustomCategoryModel
import app.ui.binding.CategoryItemBinding
import com.zenvano.R

class CategoryAdapter(
    val categories: List<CustomCategoryModel>,
    val listener: CategoryListener
) : RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder>() {

    /**
     * Receives the category after its isSelected has already been toggled, together with the
     * position captured at bind time.
     */
    interface CategoryListener {
        fun onCategoryClick(position: Int, category: CustomCategoryModel)
    }

    inner class CategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        // Lets the click listener reach the adapter that owns this holder.
        val categoryAdapter: CategoryAdapter
            get() = this@CategoryAdapter
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_category, parent, false)
        return CategoryViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val currentCategory = categories[position]
        val categoryBinding = CategoryItemBinding.bind(holder.itemView)
        with(categoryBinding) {
            itemCategoryTitleTv.text = root.context?.getString(currentCategory.name)
            iconImage.setImageResource(currentCategory.icon)

            // Both branches set the icon tint and the text color, so a recycled view never keeps
            // the previous item's colors.
            if (currentCategory.isSelected) {
                val color = ContextCompat.getColor(holder.itemView.context, R.color.colorPrimary)
                iconImage.setColorFilter(color)
                itemCategoryTitleTv.setTextColor(color)
            } else {
                val color = ContextCompat.getColor(holder.itemView.context, R.color.colorPrimaryText)
                iconImage.setColorFilter(color)
                itemCategoryTitleTv.setTextColor(color)
            }

            innerLayout.setOnClickListener(CategoryClickListener(holder, currentCategory, position))

        }
    }

    override fun getItemCount(): Int = categories.size

}
