/*
 * Carries an upload URL with a list of key/value metadata entries, read from JSON through a
 * Moshi-generated adapter and passed between Android components as a Parcelable. The parcel layout
 * is the URL string, then the entry count, then each entry's two strings in order.
 */
package ru.meltenex.shared.video_recorder.data.model.upload

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VideoUploadData(
    @Json(name = "url") val url: String,
    @Json(name = "meta") val meta: List<VideoUploadMetadata>
) : Parcelable {

    /**
     * Reads fields in the same order writeToParcel writes them. A count of 2 builds two entries,
     * and each entry consumes two strings. The forced non-null URL read throws if that string is
     * null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        List(parcel.readInt()) { VideoUploadMetadata.CREATOR.createFromParcel(parcel) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        // Size followed by each entry written inline, without class names
        parcel.writeInt(meta.size)
        for (metadata in meta) {
            metadata.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VideoUploadData> {
        override fun createFromParcel(parcel: Parcel): VideoUploadData {
            return VideoUploadData(parcel)
        }

        override fun newArray(size: Int): Array<VideoUploadData?> {
            return arrayOfNulls(size)
        }
    }
}
