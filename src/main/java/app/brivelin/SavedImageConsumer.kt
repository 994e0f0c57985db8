/*
 * On a successful save, switches the shared toast to the image-saved text and shows it; the Uri
 * goes unused.
 */
package app.brivelin

import android.content.Context
import android.net.Uri
import android.widget.Toast
import com.zenvano.R

class SavedImageConsumer(private val toast: Toast, private val context: Context) : io.reactivex.rxjava3.functions.Consumer<Uri> {
    override fun accept(uri: Uri) {
        toast.setText(context.getString(R.string.string_image_saved))
        toast.show()
    }
}
