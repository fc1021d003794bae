/*
 * Carries one nullable counter string, mapped from the JSON key sympathy_counter, through Gson and
 * across Parcels. That single string is written and read back, so createFromParcel restores
 * exactly what writeToParcel stored.
 */
package ru.meltenex.sunlight.video_reviews_engine_api.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SympathyTab(
    @SerializedName("sympathy_counter")
    val sympathyCounter: String?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sympathyCounter)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SympathyTab> {
        override fun createFromParcel(parcel: Parcel): SympathyTab {
            // readString returns null when null was written, so an absent counter survives the
            // round trip.
            return SympathyTab(parcel.readString())
        }

        override fun newArray(size: Int): Array<SympathyTab?> {
            return arrayOfNulls(size)
        }
    }
}
