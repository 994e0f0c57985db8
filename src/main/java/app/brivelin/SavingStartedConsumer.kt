package app.brivelin

import android.content.Context
import android.widget.Toast
import com.zenvano.R

/**
 * Shares one toast with the other save consumers; the argument is ignored.
 */
class SavingStartedConsumer(private val toast: Toast, private val context: Context) : t0.a.a.d.b<t0.a.a.c.b> {
    override fun accept(it: t0.a.a.c.b?) {
        toast.setText(context.getString(R.string.string_image_saving))
        toast.show()
    }
}
