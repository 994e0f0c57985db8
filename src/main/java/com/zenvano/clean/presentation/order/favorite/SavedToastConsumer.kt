/*
 * Shows the image-saved text on the shared toast once the save succeeds; the Uri itself is not
 * used.
 */
package com.zenvano.clean.presentation.order.favorite

import android.content.Context
import android.net.Uri
import android.widget.Toast
import com.zenvano.R
import io.reactivex.rxjava3.functions.Consumer

class SavedToastConsumer(private val toast: Toast, private val context: Context) : Consumer<Uri> {
    public override fun accept(uri: Uri) {
        toast.setText(context.getString(R.string.string_image_saved))
        toast.show()
    }
}
