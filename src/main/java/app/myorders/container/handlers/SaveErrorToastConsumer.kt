/*
 * Error consumer that shows the image error string on the given Toast, reusing it through setText.
 * A non-Throwable argument throws ClassCastException first.
 */
package app.myorders.container.handlers

import android.content.Context
import android.widget.Toast
import com.zenvano.R
import io.reactivex.rxjava3.functions.Consumer

class SaveErrorToastConsumer(private val toast: Toast, private val context: Context) : Consumer<Any> {

    override fun accept(throwable: Any) {
        throwable as Throwable
        toast.setText(context.getString(R.string.string_image_error))
        toast.show()
    }
}
