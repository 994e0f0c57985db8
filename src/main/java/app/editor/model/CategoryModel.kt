/*
 * Holds a category with id, name, icon and selection flag, and sends it through a Parcel.
 * writeToParcel writes id, name, icon, then selected as 1 or 0, and createFromParcel reads them
 * back in that order, so both must change together.
 */
package app.editor.model

import android.os.Parcel
import android.os.Parcelable

data class CategoryModel(
    val id: Int,
    val name: String,
    val icon: Int,
    var selected: Boolean = false
): Parcelable {
    companion object {
        @JvmField val CREATOR = CategoryModelCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeInt(icon)
        parcel.writeInt(if (selected) 1 else 0)
    }

    class CategoryModelCreator : Parcelable.Creator<CategoryModel> {
        override fun createFromParcel(parcel: Parcel): CategoryModel {
            return CategoryModel(parcel.readInt(), parcel.readString()!!, parcel.readInt(), parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<CategoryModel?> {
            return arrayOfNulls(size)
        }
    }
}
