/*
 * Holds an image's address and pixel size as parsed by Gson, which accepts either a "url" or a
 * "file" key for the address, and lets it travel between Android components through a Parcel or
 * Java serialization.
 */
package ru.meltenex.sunlight.network.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class Image(
    @SerializedName(value = "url", alternate = ["file"])
    var url: String? = null,
    @SerializedName(value = "width")
    var width: Int = 0,
    @SerializedName(value = "height")
    var height: Int = 0,
): Parcelable, Serializable {

    /**
     * The write order url, width, height must match the read order in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
        dest.writeInt(width)
        dest.writeInt(height)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Image> {
        override fun createFromParcel(parcel: Parcel): Image {
            // Reads in the same order as writeToParcel, so a null url comes back as null.
            return Image(parcel.readString(), parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<Image?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Image> = Creator()
    }
}
