/*
 * Runs as soon as the save chain is subscribed, setting the shared toast to the saving text and
 * showing it.
 */
package app.brivelin

import android.content.Context
import android.widget.Toast
import com.zenvano.R

class SavingStartedConsumer(private val toast: Toast, private val context: Context) : io.reactivex.rxjava3.functions.Consumer<io.reactivex.rxjava3.disposables.Disposable> {
    override fun accept(it: io.reactivex.rxjava3.disposables.Disposable) {
        toast.setText(context.getString(R.string.string_image_saving))
        toast.show()
    }
}
