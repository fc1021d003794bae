/*
 * Holds an image URL with its width and height, and writes them to a Parcel as a string, an int
 * and an int, in that order.
 */
package ru.meltenex.sunlight.video_reviews_engine_api.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FeedEndBackground(
        @SerializedName("url") val url: String,
        @SerializedName("width") val width: Int,
        @SerializedName("height") val height: Int
): Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
        dest.writeInt(width)
        dest.writeInt(height)

    }

    class FeedEndBackgroundCreator : Parcelable.Creator<FeedEndBackground> {
        override fun createFromParcel(parcel: Parcel): FeedEndBackground {
            // Reads in the order writeToParcel wrote. The url is asserted non-null, which holds
            // since writeToParcel writes the non-null url; a mismatched parcel would throw here
            // instead.
            return FeedEndBackground(
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<FeedEndBackground?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FeedEndBackground> = FeedEndBackgroundCreator()
    }
}
