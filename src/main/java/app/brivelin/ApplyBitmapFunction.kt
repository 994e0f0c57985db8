package app.brivelin

import app.editor.model.ServiceModel
import io.reactivex.rxjava3.functions.Function
import app.utils.RxUtils

class ApplyBitmapFunction(
    private val owner: RetouchViewModel,
    private val source: android.graphics.Bitmap,
    private val context: android.content.Context,
    private val filters: List<app.brivelin.model.OrderService>,
) : Function<Any, Any> {
    /**
     * Input must be a String for setPhoto. The source bitmap goes through RxUtils.saveToFile into a file Uri.
     * Always returns filters, not the input.
     */
    override fun apply(t: Any): Any {
        owner.photoProcessingInteractor.setPhoto(t as String)
        val example = RxUtils.saveToFile(source, context)
        val uri = android.net.Uri.fromFile(example)
        owner.photoProcessingInteractor.setExamplePhoto(uri)
        return filters
    }
}
