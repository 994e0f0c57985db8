/*
 * Compresses a bitmap to PNG, which ignores the quality value, then encodes it as Base64 text. As
 * a Callable, it can run on an executor off the main thread.
 */
package app.views

import android.graphics.Bitmap
import android.util.Base64
import java.io.ByteArrayOutputStream
import java.util.concurrent.Callable

class BitmapToBase64Task(
    private val bitmap: Bitmap
) : Callable<String> {

    override fun call(): String {
        val byteArrayOutputStream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream)
        val byteArray = byteArrayOutputStream.toByteArray()

        return Base64.encodeToString(byteArray, Base64.DEFAULT)
    }
}
