/*
 * Lists a post's tags, one text view per tag, each shown with a leading hash.
 */
package brivelin.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenvano.R

class TagAdapter(private val tags: List<String>) : RecyclerView.Adapter<TagAdapter.TagViewHolder>() {

    override fun getItemCount(): Int {
        return tags.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_tag, parent, false)
        return TagViewHolder(view)
    }

    override fun onBindViewHolder(holder: TagViewHolder, position: Int) {
        val tag = tags[position]
        // A tag "sale" appears as "#sale".
        holder.binding.text = "#$tag"
    }

    /**
     * The item_tag layout's root must itself be a TextView, or the cast in binding throws.
     */
    class TagViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: TextView
            get() = itemView as TextView
    }
}
