package app.order.dialog

import android.os.Parcelable
import app.editor.model.CategoryModel
import app.brivelin.model.BriveLinModel
import kotlinx.parcelize.Parcelize

/**
 * Photo lists and services may be empty, while photoAfter, comment and post may be null.
 */
@Parcelize
data class OrderModel (
    val id: Int,
    val photoBefore: List<String>,
    val photoAfter: String?,
    val rate: Int,
    val status: OrderStatus,
    val comment: String?,
    val services: List<CategoryModel>,
    val post: BriveLinModel?
): Parcelable {

    /**
     * value is only a constructor argument, so code cannot read it from a constant.
     */
    @Parcelize
    enum class OrderStatus(value: Int): Parcelable {
        PROCESSING(2),
        FINISHED(3)
    }
}
