/*
 * Runs after the image loader fills the draggable view. It re-enables touches on that view and
 * raises it 4 dp. It saves the shown bitmap to a file on an io thread and hands the path to
 * PhotoPathConsumer on the main thread. Save errors go to ErrorIgnoringConsumer.
 */
package app.editor.switcher

import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import app.utils.RxUtils
import app.ui.binding.FloatingTabBinding
import com.squareup.picasso.Callback
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import ui.extensions.dpToPx

class PhotoLoadCallback(
    binding: FloatingTabBinding,
    private val fragment: EditorSwitchFragment,
    uri: Uri,
    targetResolution: Int
): Callback {

    override fun onSuccess() {
        with(fragment) {
            binding?.fragmentEditorSwitchDraggableView?.setOnTouchListener(null)
            // Falls back to a raw 4 when the fragment has no context.
            binding?.fragmentEditorSwitchDraggableView?.elevation = context?.let { dpToPx(it, 4).toFloat() } ?: 4f

            (binding?.fragmentEditorSwitchDraggableView?.drawable as BitmapDrawable?)?.bitmap?.run {
                Single.fromCallable { RxUtils.saveToFile(this, requireContext()).absolutePath }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(PhotoPathConsumer(this@with), ErrorIgnoringConsumer)
            }
        }
    }

    override fun onError(exception: Exception) = Unit

}
