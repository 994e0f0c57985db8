package app.editor.tools.edit

import android.graphics.drawable.BitmapDrawable
import android.net.Uri

internal class ImageLoadCallback(private val fragment: AutoEditorFragment, private val uri: Uri, index: Int) :
    m0.h.a.e {
    override fun b() {
        with(fragment) {
            // A null drawable gives a null preview; a drawable that is not a BitmapDrawable makes
            // this cast throw.
            previewBitmap = (binding?.photoView?.drawable as BitmapDrawable?)?.bitmap
        }
        val requestCreator = m0.h.a.t.e().f(uri)
        val started = System.nanoTime()
        if (requestCreator.c.a()) {
            val data = requestCreator.c
            val priority = data.j
            if (priority == 0) {
                if (priority != 0) {
                    throw IllegalStateException("Priority already set.")
                }
                data.j = 1
            }
            val request = requestCreator.b(started)
            val key = m0.h.a.g0.b(request, StringBuilder())
            // When the key is found, completion is only logged; otherwise the action is posted to
            // the handler as message 1.
            if (m0.c.a.f.i(requestCreator.e) && requestCreator.b.h(key) != null) {
                if (requestCreator.b.p) {
                    m0.h.a.g0.f("Main", "completed", request.d(), "from " + m0.h.a.t.d.MEMORY)
                }
            } else {
                val action = m0.h.a.k(requestCreator.b, request, requestCreator.e, 0, null, key, null)
                val handler = requestCreator.b.h.i
                handler.sendMessage(handler.obtainMessage(1, action))
            }
        }
    }

    /**
     * Load failures are ignored.
     */
    override fun a(e: Exception?) {}
}
