/*
 * Maps a photo string to the fixed list of OrderService items given at construction. Along the way
 * it stores the string as the interactor's photo, writes the bitmap to a file through
 * RxUtils.saveToFile, and sets that file's Uri as the example photo.
 */
package app.hashtag.ui.action

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import app.brivelin.model.OrderService
import io.reactivex.rxjava3.functions.Function
import java.io.IOException

class ShareFunction(
    private val viewModel: BriveLinSearchViewModel,
    private val bitmap: Bitmap,
    private val context: Context,
    private val items: List<OrderService>
) : Function<String, List<OrderService>> {

    @Throws(IOException::class)
    override fun apply(s: String): List<OrderService> {
        viewModel.photoProcessingInteractor.setPhoto(s)
        val imagePath = app.utils.RxUtils.saveToFile(bitmap, context)
        val example = Uri.fromFile(imagePath)
        viewModel.photoProcessingInteractor.setExamplePhoto(example)
        return items
    }
}
