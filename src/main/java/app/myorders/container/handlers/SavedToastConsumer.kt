/*
 * Success consumer that casts the result to Uri and shows the image-saved string on the given
 * Toast. A non-Uri value throws ClassCastException.
 */
package app.myorders.container.handlers

import android.content.Context
import android.net.Uri
import android.widget.Toast
import com.zenvano.R
import io.reactivex.rxjava3.functions.Consumer

class SavedToastConsumer(private val toast: Toast, private val context: Context) : Consumer<Any> {

    override fun accept(uri: Any) {
        uri as Uri
        toast.setText(context.getString(R.string.string_image_saved))
        toast.show()
    }
}
