/*
 * Handles an emitted Uri by clearing sourceBitmap, storing the uri as the view model's outputUri
 * and handing it to photoProcessingInteractor.setPhotoUri.
 */
package app.editor.tools.edit

import android.content.Context
import android.net.Uri

internal class UriConsumer(context: Context, private val callbacks: AutoEditorFragment.EditorCallbacks) :
    io.reactivex.rxjava3.functions.Consumer<Uri> {
    override fun accept(uri: Uri) {
        callbacks.fragment.apply {
            sourceBitmap = null

            viewModel.apply {
                outputUri = uri
                uri?.let {
                    photoProcessingInteractor.setPhotoUri(it)
                }
            }

        }
    }
}
