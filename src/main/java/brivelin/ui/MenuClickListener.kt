/*
 * Opens the feed popup menu for a card, routes item clicks to the card's view holder, and hides
 * the remove entry on posts that are not the user's own.
 */
package brivelin.ui

import android.view.Menu
import android.view.View
import android.widget.PopupMenu
import com.zenvano.R
import brivelin.ui.BriveLinAdapter.PhotoViewHolder

class MenuClickListener(
    private val viewHolder: PhotoViewHolder
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // The menu anchors to the clicked view, which must be non-null.
        PopupMenu(viewHolder.itemView.context, v!!).apply {
            inflate(R.menu.menu_feed)

            setOnMenuItemClickListener(viewHolder)

            // A null post or null isMine keeps the remove entry, since only an explicit false
            // removes it.
            if (viewHolder.photo?.isMine == false) {
                menu.removeItem(R.id.removePublication)
                // Also drops a menu item that has no id.
                menu.removeItem(Menu.NONE)
            }

            show()
        }
    }
}
