/*
 * Takes each emitted bitmap as the fragment's new sourceBitmap and shows it in photoView when the
 * binding exists.
 */
package app.editor.tools.edit

import android.graphics.Bitmap

class BitmapConsumer(private val fragment: AutoEditorFragment) : io.reactivex.rxjava3.functions.Consumer<Bitmap> {
    override fun accept(bitmap: Bitmap) {
        with(fragment) {
            sourceBitmap = bitmap
            binding?.photoView?.setImageBitmap(bitmap)
        }
    }
}
