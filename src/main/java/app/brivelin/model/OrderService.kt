/*
 * Represents a chosen service with an optional slider value and its sub-services, and writes the
 * whole tree into an Android Parcel. Each SubService is two longs. An OrderService writes its id,
 * a presence flag with the slider value, then a count followed by its sub-services, and the Parcel
 * constructors read these back in the same order.
 */
package app.brivelin.model

import android.os.Parcel
import android.os.Parcelable

data class OrderService(
    val serviceId: Long,
    val valueSlider: Int?,
    val subServices: List<SubService>,
): Parcelable {
    data class SubService(
        val serviceId: Long,
        val subServiceId: Long
    ): Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readLong()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(serviceId)
            parcel.writeLong(subServiceId)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SubService> = SubServiceCreator()
        }

        class SubServiceCreator : Parcelable.Creator<SubService> {
            override fun createFromParcel(parcel: Parcel): SubService {
                return SubService(parcel)
            }

            override fun newArray(size: Int): Array<SubService?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The slider value is read only when the flag is nonzero, which keeps later reads aligned.
     * With flag 1 and 7 written, valueSlider becomes 7; with flag 0 it is null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        MutableList(parcel.readInt()) { SubService.CREATOR.createFromParcel(parcel) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(serviceId)
        // A null slider writes only the 0 flag, one int instead of two.
        valueSlider?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeInt(subServices.size)
        subServices.forEach { it.writeToParcel(parcel, 0) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderService> = OrderServiceCreator()
    }

    class OrderServiceCreator : Parcelable.Creator<OrderService> {
        override fun createFromParcel(parcel: Parcel): OrderService {
            return OrderService(parcel)
        }

        override fun newArray(size: Int): Array<OrderService?> {
            return arrayOfNulls(size)
        }
    }
}
