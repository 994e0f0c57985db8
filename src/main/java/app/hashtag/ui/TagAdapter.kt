/*
 * Shows a list of TagModel items as rows of the item_tag layout, each drawn as '#' plus the tag's
 * name in colorPrimary. A selected tag gets the bg_hashtag_frame background, and an unselected one
 * a transparent background. Each bind attaches a new TagClickListener that holds the holder, the
 * tag and its position. That listener flips the tag's selection and reports to the
 * OnTagClickListener passed to the constructor. The listener reads the same tags list through the
 * holder's tagAdapter to collect every selected tag.
 */
package app.hashtag.ui

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zenvano.R
import app.ui.binding.TwoTextBinding

class TagAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {

    val tags: List<TagModel>
    val tagListener: TagAdapter.OnTagClickListener

    constructor(tags: List<TagModel>, tagListener: TagAdapter.OnTagClickListener) : super() {
        this.tags = tags
        this.tagListener = tagListener
    }

    override fun getItemCount(): Int {
        return tags.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates TagViewHolder instances.
        val tagHolder = holder as TagAdapter.TagViewHolder

        val tag = tags.get(position)

        tagHolder.binding = TwoTextBinding.bind(tagHolder.itemView)

        // For example, a tag named sunset is shown as #sunset.
        val tagForUi = "#" + tag.name

        if (holder.itemView.context != null) {
            tagHolder.binding?.secondText?.setTextColor (ContextCompat.getColor(holder.itemView.context!!, R.color.colorPrimary))
        }

        if (!tag.isSelected) {
            if (holder.itemView.context != null) {
                tagHolder.binding?.secondText?.setBackgroundColor(Color.TRANSPARENT)
            }
        } else {
            if (holder.itemView.context != null) {
                tagHolder.binding?.secondText?.setBackgroundResource(R.drawable.bg_hashtag_frame)
            }
        }

        tagHolder.binding?.secondText?.text = tagForUi
        // The listener keeps the position from this bind, so a click reports the position the row
        // had when it was last bound.
        tagHolder.binding?.secondText?.setOnClickListener(
            TagClickListener(
                tagHolder,
                tag,
                position
            )
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val rootView = LayoutInflater.from(parent.context).inflate(R.layout.item_tag, parent, false)
        return TagViewHolder(rootView)
    }

    interface OnTagClickListener {
        fun onTagClick(position: Int, clickedTag: TagModel, selectedTags: List<TagModel>)
    }

    inner class TagViewHolder : RecyclerView.ViewHolder {

        var binding: TwoTextBinding? = null

        // The adapter this holder belongs to
        val tagAdapter: TagAdapter
            get() = this@TagAdapter

        constructor(itemView: View) : super(itemView)
    }
}
