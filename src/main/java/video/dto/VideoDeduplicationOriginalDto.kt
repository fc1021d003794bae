/*
 * Identifies the original video that a duplicate points to, by owner, video id, server and random
 * tag, all optional, and lets it cross a Parcel. Writing and reading must follow the same field
 * order. The two Int? fields use an int flag where 0 means null.
 */
package video.dto

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelIntegerWriter
import com.google.gson.annotations.SerializedName
import com.vk.dto.common.id.UserId

data class VideoDeduplicationOriginalDto(
    @SerializedName("owner_id")
    val ownerId: UserId? = null,
    @SerializedName("video_id")
    val videoId: Int? = null,
    @SerializedName("server")
    val server: Int? = null,
    @SerializedName("random_tag")
    val randomTag: String? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        // writeParcelable handles a null owner itself, and readParcelable returns null for it, so
        // no extra flag is written.
        writeParcelable(ownerId, flags)
        // The flag keeps null apart from a real 0. Null writes just 0, while the reader takes any
        // nonzero flag as a sign that the value follows.
        when (val value = videoId) {
            null -> writeInt(0)
            else -> ParcelIntegerWriter.writeInteger(this, 1, value)
        }
        when (val value = server) {
            null -> writeInt(0)
            else -> ParcelIntegerWriter.writeInteger(this, 1, value)
        }
        writeString(randomTag)
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VideoDeduplicationOriginalDto> = object : Parcelable.Creator<VideoDeduplicationOriginalDto> {
            override fun createFromParcel(parcel: Parcel): VideoDeduplicationOriginalDto = with(parcel) {
                VideoDeduplicationOriginalDto(readParcelable(VideoDeduplicationOriginalDto::class.java.classLoader), when (readInt()) {
                    0 -> null
                    else -> readInt()
                }, when (readInt()) {
                    0 -> null
                    else -> readInt()
                }, readString())
            }

            override fun newArray(size: Int): Array<VideoDeduplicationOriginalDto?> = arrayOfNulls(size)
        }
    }
}
