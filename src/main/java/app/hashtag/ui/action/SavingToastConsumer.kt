/*
 * Shows the image-saving string in the given Toast when it receives a Disposable, without using or
 * disposing that Disposable.
 */
package app.hashtag.ui.action

import android.content.Context
import android.widget.Toast
import com.zenvano.R
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

class SavingToastConsumer(
    private val toast: Toast,
    private val context: Context
) : Consumer<Disposable> {

    override fun accept(t: Disposable) {
        toast.setText(context.getString(R.string.string_image_saving))
        toast.show()
    }
}
