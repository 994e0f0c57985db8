/*
 * Builds a new TagAdapter from each observed tag list, with the fragment as its click listener. It
 * sets that adapter on listB only when the fragment has a binding.
 */
package app.hashtag.ui.action

import androidx.lifecycle.Observer
import app.hashtag.ui.TagAdapter
import app.hashtag.ui.TagModel

class TagsObserver(
    private val fragment: BriveLinSearchFragment
) : Observer<Any> {

    override fun onChanged(data: Any) {
        @Suppress("UNCHECKED_CAST")
        val tags = (data as ArrayList<TagModel>)

        val adapter = TagAdapter(tags, fragment)
        fragment.binding?.listB?.adapter = adapter
    }
}
