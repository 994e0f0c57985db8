package app.editor.tools.edit

import android.content.Context
import android.graphics.Bitmap
import java.io.IOException
import java.util.concurrent.Callable
import q0.a.b.b.g.h

internal class BitmapSaveCallable(
    private val bitmap: Bitmap,
    private val context: Context,
    private val callbacks: AutoEditorFragment.EditorCallbacks
) : Callable<Any?> {
    /**
     * The target uri and file name are read when call runs, not at construction; IOException
     * reaches the caller.
     */
    @Throws(IOException::class)
    override fun call(): Any? =
        h.N(
            context,
            bitmap,
            callbacks.fragment.viewModel.outputUri,
            callbacks.fragment.viewModel.fileName
        )
}
