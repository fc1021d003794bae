/*
 * Holds one key/value string pair from upload JSON and parcels it as the key followed by the
 * value. The Parcel constructor reads the pair back in that same order.
 */
package ru.meltenex.shared.video_recorder.data.model.upload

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VideoUploadMetadata(
    @Json(name = "key") val key: String,
    @Json(name = "value") val value: String
) : Parcelable {

    /**
     * Both reads are forced non-null, so a null string at either position throws instead of
     * building an entry.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VideoUploadMetadata> {
        override fun createFromParcel(parcel: Parcel): VideoUploadMetadata {
            return VideoUploadMetadata(parcel)
        }

        override fun newArray(size: Int): Array<VideoUploadMetadata?> {
            return arrayOfNulls(size)
        }
    }
}
