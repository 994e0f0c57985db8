/*
 * On a failed save, puts the image-error text into the shared toast and shows it again.
 */
package app.brivelin

import android.content.Context
import android.widget.Toast
import com.zenvano.R

class SaveErrorConsumer(private val toast: Toast, private val context: Context) : io.reactivex.rxjava3.functions.Consumer<Throwable> {
    override fun accept(t: Throwable) {
        toast.setText(context.getString(R.string.string_image_error))
        toast.show()
    }
}
