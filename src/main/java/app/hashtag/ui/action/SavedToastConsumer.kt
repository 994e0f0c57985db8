/*
 * Shows the image-saved string in the given Toast once a save emits its Uri, and does not use the
 * Uri.
 */
package app.hashtag.ui.action

import android.content.Context
import android.net.Uri
import android.widget.Toast
import com.zenvano.R
import io.reactivex.rxjava3.functions.Consumer

class SavedToastConsumer(
    private val toast: Toast,
    private val context: Context
) : Consumer<Uri> {

    override fun accept(t: Uri) {
        toast.setText(context.getString(R.string.string_image_saved))
        toast.show()
    }
}
