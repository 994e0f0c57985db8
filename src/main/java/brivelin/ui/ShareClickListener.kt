/*
 * Shares the post's order services and comment with its after photo, and does nothing while that
 * photo is still loading.
 */
package brivelin.ui

import android.view.View
import app.brivelin.model.BriveLinModel
import brivelin.ui.BriveLinAdapter.PhotoViewHolder

class ShareClickListener(
    private val viewHolder: PhotoViewHolder,
    private val photo: BriveLinModel
) : View.OnClickListener {

    override fun onClick(v: View?) {
        viewHolder.afterBitmap?.let {
            viewHolder.listener.onShare(photo.orderServices, photo.orderComment, it)
        }
    }
}
