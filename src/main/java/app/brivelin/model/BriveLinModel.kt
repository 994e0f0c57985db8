/*
 * Carries one feed post for the UI and serializes it into an Android Parcel, nesting the client
 * profile and each order service through their own writeToParcel and CREATOR pairs. The Parcel
 * constructor and writeToParcel form a strict contract: every value is read back in the position
 * it was written. Nullable or variable-length parts are prefixed by an int flag or count.
 */
package app.brivelin.model

import android.os.Parcel
import android.os.Parcelable

data class BriveLinModel(
    var feedId: Long,
    var viewCount: Long,
    var isMine: Boolean,
    var isFavorite: Boolean,
    var clientProfile: BriveLinClientModel?,
    var photoBefore: String,
    var photoAfter: String,
    var tags: List<String>,
    var orderServices: List<OrderService>,
    val orderComment: String?,
) : Parcelable {
    /**
     * The profile is read only when its preceding flag is nonzero. The order-service count read
     * first sizes the list, so a count of 2 makes exactly two createFromParcel calls.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        if(parcel.readInt() != 0) BriveLinClientModel.CREATOR.createFromParcel(parcel) else null,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.createStringArrayList()!!,
        MutableList(parcel.readInt()) { OrderService.CREATOR.createFromParcel(parcel) },
        parcel.readString()
    )

    override fun toString(): String {
        return "BriveLinModel(id=${feedId}, viewCount=${viewCount}, isMine=${isMine}, isFavorite=${isFavorite}, clientProfile=${clientProfile}, photoBefore=${photoBefore}, photoAfter=${photoAfter}, tags=${tags}, orderServices=${orderServices}, orderComment=${orderComment})"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(feedId)
        parcel.writeLong(viewCount)
        parcel.writeInt(if (isMine) 1 else 0)
        parcel.writeInt(if (isFavorite) 1 else 0)
        // Writes 1 followed by the profile's fields, or a lone 0 when there is no profile. The
        // constructor depends on this marker to decide whether to read a profile.
        clientProfile?.run {
            parcel.writeInt(1)
            this.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        parcel.writeString(photoBefore)
        parcel.writeString(photoAfter)
        parcel.writeStringList(tags)
        // The count goes before the items so the reader knows how many OrderService records to
        // consume before orderComment.
        parcel.writeInt(orderServices.size)
        orderServices.forEach { it.writeToParcel(parcel, 0) }
        parcel.writeString(orderComment)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BriveLinModel> = BriveLinModelCreator()
    }

    class BriveLinModelCreator : Parcelable.Creator<BriveLinModel> {
        override fun createFromParcel(parcel: Parcel): BriveLinModel {
            return BriveLinModel(parcel)
        }

        override fun newArray(size: Int): Array<BriveLinModel?> {
            return arrayOfNulls(size)
        }
    }
}
