/*
 * Video address and pixel size, filled by Gson from the url, width and height keys, that can
 * travel between components in a Parcel or by Java serialization.
 */
package ru.meltenex.sunlight.network.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Video(
        @SerializedName("url")
        var url: String? = null,
        @SerializedName("width")
        var width: Int = 0,
        @SerializedName("height")
        var height: Int = 0
) : Parcelable, Serializable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
        dest.writeInt(width)
        dest.writeInt(height)
    }

    companion object CREATOR : Parcelable.Creator<Video> {
        /**
         * Reads in writeToParcel's order, url then width then height; changing either side alone
         * would assign values to the wrong fields.
         */
        override fun createFromParcel(parcel: Parcel) = Video(parcel.readString(), parcel.readInt(), parcel.readInt())
        override fun newArray(size: Int) = arrayOfNulls<Video>(size)
    }
}
