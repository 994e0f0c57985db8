/*
 * Shows a fixed list of CategoryModel items as icon-and-title rows, coloring each by its selected
 * flag. onCreateViewHolder inflates item_category, and onBindViewHolder binds that view, applies
 * the colors and installs a click handler. A click flips the model's selected flag in place, then
 * reports the position and model to the listener and animates the tapped view. The adapter does
 * not refresh itself, so the new colors appear only after the row is rebound.
 */
package app.booking.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.editor.model.CategoryModel
import app.ui.binding.CategoryItemBinding
import com.zenvano.R
import app.util.animateView

/**
 * CategoryAdapter - RecyclerView adapter for category selection with state management
 * Handles category display with selection state and click interactions
 */
class CategoryAdapter(
    val categories: List<CategoryModel>,
    private val listener: OnCategoryClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Interface for category click callbacks
     */
    interface OnCategoryClickListener {
        fun onCategoryClick(position: Int, category: CategoryModel)
    }

    /**
     * ViewHolder class for category items
     */
    inner class CategoryViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun getItemCount(): Int = categories.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder returns only CategoryViewHolder.
        val viewHolder = holder as CategoryViewHolder
        val category = this.categories[position]
        val binding = CategoryItemBinding.bind(viewHolder.itemView)

        // Set category data
        binding.itemCategoryTitleTv.text = category.name
        binding.iconImage.setImageResource(category.icon)

        // Apply selection state styling
        if (category.selected) {
            // Both branches set the tint and the text color, so a recycled row never keeps the
            // previous item's colors.
            val color = ContextCompat.getColor(viewHolder.itemView.context, R.color.colorPrimary)
            binding.iconImage.setColorFilter(color)
            binding.itemCategoryTitleTv.setTextColor(color)
        } else {
            val color = ContextCompat.getColor(viewHolder.itemView.context, R.color.colorPrimaryText)
            binding.iconImage.setColorFilter(color)
            binding.itemCategoryTitleTv.setTextColor(color)
        }

        // Set click listener
        binding.innerLayout.setOnClickListener { clickView ->
            // Toggle selection state
            category.selected = !category.selected
            // The flag is already flipped here, so the listener sees the new state; position is
            // the value captured at bind time.
            listener.onCategoryClick(position, category)
            animateView(clickView)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_category, parent, false)
        return CategoryViewHolder(view)
    }
}
