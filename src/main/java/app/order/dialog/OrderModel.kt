/*
 * Holds one order, with its photos, rating, status, comment, services and optional post, and makes
 * it Parcelable so Android components can pass it along. writeToParcel and
 * OrderModelCreator.createFromParcel are a pair: the fields, the nested OrderStatus, the
 * CategoryModel list and the optional BriveLinModel are written and read in one fixed sequence.
 * OrderStatus parcels itself by constant name and is rebuilt with valueOf.
 */
package app.order.dialog

import android.os.Parcel
import android.os.Parcelable
import app.editor.model.CategoryModel
import app.brivelin.model.BriveLinModel

data class OrderModel (
    @JvmField
    val id: Int,
    @JvmField
    val photoBefore: List<String>,
    @JvmField
    val photoAfter: String?,
    @JvmField
    val rate: Int,
    @JvmField
    val status: OrderStatus,
    @JvmField
    val comment: String?,
    @JvmField
    val services: List<CategoryModel>,
    @JvmField
    val post: BriveLinModel?
): Parcelable {
    /**
     * Android looks up a static CREATOR field to rebuild parcels; JvmField exposes it as a field
     * rather than a companion getter.
     */
    companion object {
        @JvmField
        val CREATOR = OrderModelCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in the same order createFromParcel reads them.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        // photoBefore is non-null, so a list is written and the matching !! in createFromParcel
        // holds for parcels made here.
        parcel.writeStringList(photoBefore)
        parcel.writeString(photoAfter)
        parcel.writeInt(rate)
        status.writeToParcel(parcel, flags)
        parcel.writeString(comment)
        parcel.writeTypedList(services)
        // 1 marks a post that follows, 0 none.
        post?.run {
            parcel.writeInt(1)
            writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
    }

    class OrderModelCreator : Parcelable.Creator<OrderModel> {
        override fun createFromParcel(parcel: Parcel): OrderModel {
            return OrderModel(
                parcel.readInt(),
                parcel.createStringArrayList()!!,
                parcel.readString(),
                parcel.readInt(),
                OrderStatus.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.createTypedArrayList(CategoryModel.CREATOR)!!,
                if (parcel.readInt() != 0) BriveLinModel.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<OrderModel?> {
            return arrayOfNulls(size)
        }
    }

    enum class OrderStatus(value: Int): Parcelable {
        PROCESSING(2),
        FINISHED(3);

        companion object {
            @JvmField
            val CREATOR = OrderStatusCreator()
        }

        override fun describeContents(): Int {
            return 0
        }

        // Written by name, so reordering the constants keeps old parcels readable.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
        }

        class OrderStatusCreator : Parcelable.Creator<OrderStatus> {
            override fun createFromParcel(parcel: Parcel): OrderStatus {
                // A null name fails on !!, and a name no constant has makes valueOf throw
                // IllegalArgumentException.
                return valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<OrderStatus?> {
                return arrayOfNulls(size)
            }
        }
    }
}
