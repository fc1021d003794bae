/*
 * Parcels one selectable gender option as two strings and a boolean stored as int 1 or 0.
 */
package app.filters

import android.os.Parcel
import android.os.Parcelable

data class GenderItem(
    val title: String,
    val value: String,
    val selected: Boolean
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(value)
        dest.writeInt(if (selected) 1 else 0)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<GenderItem> {
        /**
         * The !! means a null string in the parcel throws instead of building an item. Any nonzero
         * int reads back as selected.
         */
        override fun createFromParcel(parcel: Parcel) = GenderItem(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<GenderItem?> = arrayOfNulls(size)
    }
}
