/*
 * Picasso callback that, on success, takes the bitmap now shown in photoView as previewBitmap, the
 * image FilterProcessor renders from. A null drawable makes previewBitmap null.
 */
package app.editor.tools.edit

import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

internal class ImageLoadCallback(private val fragment: AutoEditorFragment, private val uri: Uri, index: Int) :
    Callback {
    override fun onSuccess() {
        with(fragment) {
            previewBitmap = (binding?.photoView?.drawable as BitmapDrawable?)?.bitmap
        }
        // Warms Picasso's cache for the uri at low priority.
        Picasso.get().load(uri).fetch()
    }

    /**
     * A failed load leaves previewBitmap unchanged.
     */
    override fun onError(e: Exception?) {}
}
