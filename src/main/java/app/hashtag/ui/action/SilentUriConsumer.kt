package app.hashtag.ui.action

import android.net.Uri
import io.reactivex.rxjava3.functions.Consumer

object SilentUriConsumer : Consumer<Uri> {
    /**
     * Ignores the value. Used where only the side effects matter.
     */
    override fun accept(t: Uri) = Unit
}
