package app.brivelin

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import java.text.SimpleDateFormat
import java.util.concurrent.Callable

class SaveBitmapCallable(private val context: Context, private val bitmap: Bitmap) : Callable<Uri> {
    override fun call(): Uri? {
        // The name uses the current time down to milliseconds; hh is the 12-hour hour.
        val fileName = "Snapshot_${SimpleDateFormat("yyyyMMdd_hhmmssSSS").format(System.currentTimeMillis())}.png"
        return app.utils.RxUtils.saveImage(context, bitmap, null, fileName)
    }
}
