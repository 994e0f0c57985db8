/*
 * Saves a bitmap through RxUtils.saveImage to the view model's outputUri under its fileName and
 * returns the resulting Uri, which may be null. The target is read from the view model when call
 * runs, not at construction.
 */
package app.editor.tools.edit

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import java.io.IOException
import java.util.concurrent.Callable
import app.utils.RxUtils

internal class BitmapSaveCallable(
    private val bitmap: Bitmap,
    private val context: Context,
    private val callbacks: AutoEditorFragment.EditorCallbacks
) : Callable<Uri> {
    @Throws(IOException::class)
    override fun call(): Uri? =
        RxUtils.saveImage(
            context,
            bitmap,
            callbacks.fragment.viewModel.outputUri,
            callbacks.fragment.viewModel.fileName
        )
}
