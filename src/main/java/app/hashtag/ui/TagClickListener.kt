/*
 * Handles a click on a tag row by first flipping the tag's isSelected flag in place. It then
 * passes the position, the tag and every tag now selected in the adapter's list to the adapter's
 * listener.
 */
package app.hashtag.ui

import android.view.View

internal class TagClickListener : View.OnClickListener {

    private val position: Int
    private val tag: TagModel
    private val holder: TagAdapter.TagViewHolder

    internal constructor(
        holder: TagAdapter.TagViewHolder,
        tag: TagModel,
        position: Int
    ) {
        this.holder = holder
        this.tag = tag
        this.position = position
    }

    override fun onClick(view: View) {
        tag.isSelected = !tag.isSelected
        holder.tagAdapter.tagListener.onTagClick(
            position,
            tag,
            holder.tagAdapter.tags.filter { it.isSelected }
        )
    }
}
