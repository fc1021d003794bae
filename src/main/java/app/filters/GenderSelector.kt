/*
 * Parcels a nullable feed parameter name and a nullable list of GenderItem. The list is written as
 * a presence flag, then its size, then each item in order, and createFromParcel reads that same
 * sequence.
 */
package app.filters

import android.os.Parcel
import android.os.Parcelable

data class GenderSelector(
    val feedParamName: String?,
    val genderOptions: List<GenderItem>?
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(feedParamName)
        // A null list writes only flag 0 and reads back as null. An empty list writes 1 and then
        // size 0, and reads back as an empty ArrayList.
        if (genderOptions == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(genderOptions.size)
            genderOptions.forEach { it.writeToParcel(dest, flags) }
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<GenderSelector> {
        override fun createFromParcel(parcel: Parcel) = GenderSelector(
            parcel.readString(),
            if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                ArrayList<GenderItem>(size).apply {
                    repeat(size) {
                        add(GenderItem.CREATOR.createFromParcel(parcel))
                    }
                }
            }
        )

        override fun newArray(size: Int): Array<GenderSelector?> = arrayOfNulls(size)
    }
}
