/*
 * Callable that saves the bitmap through RxUtils.saveImage under a PNG name built from a
 * millisecond timestamp.
 */
package app.myorders.container.handlers

import android.content.Context
import android.graphics.Bitmap
import app.utils.RxUtils
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.concurrent.Callable

class SaveImageCallable(private val bitmap: Bitmap, private val context: Context) : Callable<Any> {

    @Throws(IOException::class)
    override fun call(): Any? {
        // The format uses the default locale and time zone. Saves made in different milliseconds
        // get different names.
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmssSSS")
            .format(System.currentTimeMillis())
        return RxUtils.saveImage(context, bitmap, null, "Glowbox_${timeStamp}.png")
    }
}
