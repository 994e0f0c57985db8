package app.editor.switcher

import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import app.bitmap.saveToFile
import app.ui.binding.FloatingTabBinding
import app.views.dpToPx

class PhotoLoadCallback(
    binding: FloatingTabBinding,
    private val fragment: EditorSwitchFragment,
    uri: Uri,
    targetResolution: Int
): m0.h.a.e {

    override fun b() {
        with(fragment) {
            // Clears the consuming touch listener so taps reach the click listener and toggle the
            // switch.
            binding?.fragmentEditorSwitchDraggableView?.setOnTouchListener(null)
            // Falls back to 4 raw pixels when the fragment has no context.
            binding?.fragmentEditorSwitchDraggableView?.elevation = context?.dpToPx(4) ?: 4f

            (binding?.fragmentEditorSwitchDraggableView?.drawable as BitmapDrawable?)?.bitmap?.run {
                // Saves off the caller's thread and delivers the path through PhotoPathConsumer.
                this.saveToFile()
                    .l(t0.a.a.h.a.b_3)
                    .i(t0.a.a.a.a.b.a())
                    .j(PhotoPathConsumer(this@with), ErrorIgnoringConsumer)
            }
        }
    }

    /**
     * Failures are ignored; touch blocking and elevation stay as they were.
     */
    override fun a(exception: Exception) = Unit

}
