/*
 * After Picasso fills closeIcon, this callback takes the bitmap it displays and passes it to
 * RxUtils.toBase64, then hands the result to the view model.
 */
package app.editor.designer

import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import com.squareup.picasso.Callback
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import app.reactive.schedulers.Schedulers
import app.utils.RxUtils

class PhotoLoadCallback(private val fragment: EditorDesignerFragment, uri: Uri) : Callback {

    override fun onSuccess() {
        val drawable: BitmapDrawable? = fragment.binding?.closeIcon?.drawable as BitmapDrawable?

        drawable?.bitmap?.let { bitmap ->
            RxUtils.toBase64(bitmap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ photo ->
                    fragment.viewModel.updateBitmap(photo)
                }, NoOpErrorConsumer)
        }
    }

    /**
     * A failed load leaves the view model's bitmap untouched.
     */
    override fun onError(e: Exception) { }
}
