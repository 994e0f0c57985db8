/*
 * Shows the image-error string in the given Toast for any throwable and does not read the
 * throwable itself.
 */
package app.hashtag.ui.action

import android.content.Context
import android.widget.Toast
import com.zenvano.R
import io.reactivex.rxjava3.functions.Consumer

class ErrorToastConsumer(
    private val toast: Toast,
    private val context: Context
) : Consumer<Throwable> {

    override fun accept(t: Throwable) {
        toast.setText(context.getString(R.string.string_image_error))
        toast.show()
    }
}
