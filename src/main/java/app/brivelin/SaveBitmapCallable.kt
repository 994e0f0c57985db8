package app.brivelin

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import java.text.SimpleDateFormat
import java.util.concurrent.Callable

class SaveBitmapCallable(private val context: Context, private val bitmap: Bitmap) : Callable<Uri> {
    override fun call(): Uri? {
        // The name uses the current time down to milliseconds; HH is the 24-hour hour.
        val fileName = "Snapshot_${SimpleDateFormat("yyyyMMdd_HHmmssSSS").format(System.currentTimeMillis())}.png"
        return app.utils.RxUtils.saveImage(context, bitmap, null, fileName)
    }
}
