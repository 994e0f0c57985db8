/*
 * Saves a bitmap as a PNG whose name holds a millisecond timestamp, and returns its Uri. When
 * RxUtils.saveImage returns null, it throws an IOException carrying that name.
 */
package app.hashtag.ui.action

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.concurrent.Callable

class ImageSaveCallable(
    private val context: Context,
    private val bitmap: Bitmap
) : Callable<Uri> {

    @Throws(IOException::class)
    override fun call(): Uri {
        // The pattern uses the default locale and time zone.
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmssSSS").format(System.currentTimeMillis())
        val name = "ZenvaNo_$timeStamp.png"
        return app.utils.RxUtils.saveImage(context, bitmap, null, name) ?: throw IOException(name)
    }
}
