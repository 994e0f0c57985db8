/*
 * Runs as the map step of the share chain. It stores the photo's Base64 text in the interactor,
 * writes the bitmap to a file and sets that file's Uri as the example photo. It then passes the
 * order's services on unchanged to ApplyFiltersConsumer.
 */
package com.zenvano.clean.presentation.order.favorite

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import app.utils.RxUtils
import app.brivelin.model.OrderService
import io.reactivex.rxjava3.functions.Function
import java.io.File

class SavePhotoFunction(private val viewModel: FavoriteOrdersViewModel, private val bitmap: Bitmap, private val context: Context, private val photos: List<OrderService>) : Function<String, List<OrderService>> {
    public override fun apply(s: String): List<OrderService> {
        viewModel.photoProcessingInteractor.setPhoto(s)
        val exampleFile: File? = RxUtils.saveToFile(bitmap, context)
        viewModel.photoProcessingInteractor.setExamplePhoto(Uri.fromFile(exampleFile))
        return photos
    }
}
