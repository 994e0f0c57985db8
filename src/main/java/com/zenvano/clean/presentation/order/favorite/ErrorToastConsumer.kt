/*
 * Runs from doOnError in the gallery-save chain and reuses the fragment's single toast to show a
 * generic image error.
 */
package com.zenvano.clean.presentation.order.favorite

import android.content.Context
import android.widget.Toast
import com.zenvano.R
import io.reactivex.rxjava3.functions.Consumer

class ErrorToastConsumer(private val toast: Toast, private val context: Context) : Consumer<Throwable> {
    public override fun accept(e: Throwable) {
        toast.setText(context.getString(R.string.string_image_error))
        toast.show()
    }
}
