/*
 * Shows the saving text on the shared toast when the gallery save is subscribed; the saved or
 * error text replaces it later on the same toast.
 */
package com.zenvano.clean.presentation.order.favorite

import android.content.Context
import android.widget.Toast
import com.zenvano.R
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

class SavingToastConsumer(private val toast: Toast, private val context: Context) : Consumer<Disposable> {
    public override fun accept(disposable: Disposable) {
        toast.setText(context.getString(R.string.string_image_saving))
        toast.show()
    }
}
