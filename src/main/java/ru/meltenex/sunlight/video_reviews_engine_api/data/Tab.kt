/*
 * Wraps an optional SympathyTab, mapped from the JSON key sympathy, and parcels it by writing an
 * int presence flag before the nested object's own fields.
 */
package ru.meltenex.sunlight.video_reviews_engine_api.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Tab(
    @SerializedName("sympathy")
    val sympathyTab: SympathyTab?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Flag 0 means absent and nothing follows. Flag 1 means SympathyTab's string follows, and
        // createFromParcel reads that string only after checking the flag.
        if (sympathyTab == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            sympathyTab.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Tab> {
        override fun createFromParcel(parcel: Parcel): Tab {
            return Tab(if (parcel.readInt() == 0) null else SympathyTab.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<Tab?> {
            return arrayOfNulls(size)
        }
    }
}
