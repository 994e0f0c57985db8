/*
 * Writes a bitmap as a PNG under a timestamped name and returns its Uri. The fragment runs it
 * through Single.fromCallable on the io scheduler.
 */
package com.zenvano.clean.presentation.order.favorite

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import app.utils.RxUtils
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.concurrent.Callable

class SavePhotoCallable(private val context: Context, private val bitmap: Bitmap) : Callable<Uri> {
    @Throws(IOException::class)
    public override fun call(): Uri? {
        // Gives a name of "ZenvaNo_", a timestamp down to milliseconds, then ".png".
        val imageName: String = "ZenvaNo_" + SimpleDateFormat("yyyyMMdd_HHmmssSSS")
                .format(System.currentTimeMillis()) + ".png"
        // If saveImage returns null, Single.fromCallable turns it into an error, so the error
        // toast shows instead of the saved toast.
        return RxUtils.saveImage(context, bitmap, null,
                imageName)
    }
}
