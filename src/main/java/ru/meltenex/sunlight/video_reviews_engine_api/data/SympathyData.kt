/*
 * Wraps a single nullable status string for JSON mapping and Parcel transfer. The parcel holds
 * only that string, written with writeString and read with readString, and both allow null.
 */
package ru.meltenex.sunlight.video_reviews_engine_api.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SympathyData(
    @field:SerializedName("status")
    val status: String?
) : Parcelable {

    /**
     * The output is labelled Sympathy rather than with the class name.
     */
    override fun toString(): String {
        return "Sympathy(status=$status)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(status)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SympathyData> {
            override fun createFromParcel(parcel: Parcel) = SympathyData(parcel.readString())

            override fun newArray(size: Int) = arrayOfNulls<SympathyData>(size)
        }
    }
}
