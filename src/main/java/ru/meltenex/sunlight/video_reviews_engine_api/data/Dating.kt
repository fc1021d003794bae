/*
 * Holds whether swiping is enabled and an optional sympathy record. It moves both through a Parcel
 * in a fixed order: the swipe flag, then a presence flag, then the sympathy's own fields.
 */
package ru.meltenex.sunlight.video_reviews_engine_api.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Dating(
        @SerializedName("is_swipe_enabled") val isSwipeEnabled: Boolean,
        @SerializedName("sympathy") val sympathy: SympathyData?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The Boolean travels as an int, and any nonzero value reads back as true.
        dest.writeInt(if (isSwipeEnabled) 1 else 0)
        // A null sympathy writes just 0, and the reader then skips SympathyData.CREATOR entirely.
        if (sympathy == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            sympathy.writeToParcel(dest, flags)
        }
    }

    class DatingCreator : Parcelable.Creator<Dating> {
        override fun createFromParcel(parcel: Parcel): Dating {
            return Dating(
                    parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else SympathyData.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<Dating?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Dating> = DatingCreator()
    }

}
