/*
 * Holds a client's id and three name strings and flattens them to and from an Android Parcel, so a
 * profile can travel on its own or nested inside a BriveLinModel parcel. The Parcel constructor
 * must read fields in exactly the order writeToParcel writes them: one long, then three strings.
 */
package app.brivelin.model

import android.os.Parcel
import android.os.Parcelable

data class BriveLinClientModel(
    var clientId: Long,
    var name: String,
    var lastName: String,
    var nickName: String,
): Parcelable {
    /**
     * Each !! expects the matching string to have been written non-null, which the non-null
     * properties ensure.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun toString(): String {
        return "BriveLinClientModel(id=${clientId}, name=${name}, lastName=${lastName}, nickName=${nickName})"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(clientId)
        parcel.writeString(name)
        parcel.writeString(lastName)
        parcel.writeString(nickName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BriveLinClientModel> = BriveLinClientModelCreator()
    }

    class BriveLinClientModelCreator : Parcelable.Creator<BriveLinClientModel> {
        override fun createFromParcel(parcel: Parcel): BriveLinClientModel {
            return BriveLinClientModel(parcel)
        }

        override fun newArray(size: Int): Array<BriveLinClientModel?> {
            return arrayOfNulls(size)
        }
    }
}
