/*
 * Describes a video: its URL, width, height, sound flag and preview URL, filled by Gson from JSON.
 * It can pass through Java serialization or through a Parcel, the latter in the field order that
 * writeToParcel uses.
 */
package ru.meltenex.sunlight.video_reviews_engine_api.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every property is a var with a default, so Video() builds an instance with null URLs, zero size
 * and no sound.
 */
data class Video(
        @SerializedName("url")
        var url: String? = null,
        @SerializedName("width")
        var width: Int = 0,
        @SerializedName("height")
        var height: Int = 0,
        @SerializedName("has_sound")
        var hasSound: Boolean = false,
        @SerializedName("preview")
        var previewUrl: String? = null,
): Serializable, Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
        dest.writeInt(width)
        dest.writeInt(height)
        // hasSound is stored as 1 or 0 and read back as true for any nonzero int.
        dest.writeInt(if (hasSound) 1 else 0)
        dest.writeString(previewUrl)
    }

    class VideoCreator : Parcelable.Creator<Video> {
        override fun createFromParcel(parcel: Parcel): Video {
            return Video(
                url = parcel.readString(),
                width = parcel.readInt(),
                height = parcel.readInt(),
                hasSound = parcel.readInt() != 0,
                previewUrl = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Video?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Video> = VideoCreator()
    }

}
