package app.brivelin

import android.net.Uri

/**
 * Final no-op handler; earlier stages in the chain already showed feedback.
 */
object EmptyUriConsumer : t0.a.a.d.b<Uri?> {
    override fun accept(t: Uri?) {}
}
