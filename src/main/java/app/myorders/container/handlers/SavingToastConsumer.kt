/*
 * Shows the image-saving string on the given Toast, reusing it through setText. The argument,
 * named disposable, is never read.
 */
package app.myorders.container.handlers

import android.content.Context
import android.widget.Toast
import com.zenvano.R
import io.reactivex.rxjava3.functions.Consumer

class SavingToastConsumer(private val toast: Toast, private val context: Context) : Consumer<Any> {

    override fun accept(disposable: Any) {
        toast.setText(context.getString(R.string.string_image_saving))
        toast.show()
    }
}
