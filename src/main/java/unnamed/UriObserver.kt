package unnamed

import android.net.Uri
import androidx.lifecycle.Observer
import app.editor.tools.edit.AutoEditorFragment
import app.editor.tools.edit.ImageLoadCallback
import com.squareup.picasso.Picasso

/**
 * Loads the observed photo into the auto editor's PhotoView; once shown, ImageLoadCallback takes it as the
 * preview the filters start from. State 0 observes the original photo (the "Cut" tool's base), state 1 the
 * current photo. A null uri or a missing view loads nothing.
 */
class UriObserver(private val state: Int, private val view: AutoEditorFragment) : Observer<Uri?> {
    override fun onChanged(value: Uri?) {
        val uri = value ?: return
        val photoView = view.binding?.photoView ?: return
        Picasso.get().load(uri).fit().centerInside().into(photoView, ImageLoadCallback(view, uri, state))
    }
}
