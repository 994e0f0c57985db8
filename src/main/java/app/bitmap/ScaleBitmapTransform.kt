/*
 * A Picasso transformation that shrinks each image so its longer side becomes 85 percent of its
 * length, keeping the aspect ratio; the fixed key lets Picasso cache the results.
 */
package app.bitmap

import android.graphics.Bitmap
import com.squareup.picasso.Transformation

class ScaleBitmapTransform : Transformation {

    override fun transform(source: Bitmap): Bitmap {
        val scaledHeight: Int
        val scaledWidth: Int

        // Landscape images scale the width first; portrait and square images scale the height. For
        // example, 1000x500 becomes 850x425 and 400x800 becomes 340x680, with fractions truncated.
        if (source.width > source.height) {
            scaledWidth = (source.width * 0.85).toInt()
            scaledHeight = (scaledWidth * (source.height.toDouble() / source.width.toDouble())).toInt()
        } else {
            scaledHeight = (source.height * 0.85).toInt()
            scaledWidth = (scaledHeight * (source.width.toDouble() / source.height.toDouble())).toInt()
        }

        return Bitmap
            .createScaledBitmap(source, scaledWidth, scaledHeight, false)
            .also { bitmap ->
                if (bitmap != source) {
                    // Picasso expects the source to be recycled when a new bitmap is returned, but
                    // createScaledBitmap may return the source itself.
                    source.recycle()
                }
            }
    }

    override fun key(): String {
        return "customBitmapTransform"
    }

}
