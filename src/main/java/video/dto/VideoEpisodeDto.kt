/*
 * Holds one episode marker of a video, a time value and a text, both optional, and parcels them in
 * that order.
 */
package video.dto

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelIntegerWriter
import com.google.gson.annotations.SerializedName

data class VideoEpisodeDto(
    @SerializedName("time")
    val time: Int? = null,
    @SerializedName("text")
    val text: String? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        // A null time becomes a single 0. Otherwise the reader expects a nonzero flag and then the
        // value, so a time of 0 still reads back as 0 rather than null.
        when (val value = time) {
            null -> writeInt(0)
            else -> ParcelIntegerWriter.writeInteger(this, 1, value)
        }
        writeString(text)
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VideoEpisodeDto> = object : Parcelable.Creator<VideoEpisodeDto> {
            override fun createFromParcel(parcel: Parcel): VideoEpisodeDto = with(parcel) {
                VideoEpisodeDto(when (readInt()) {
                    0 -> null
                    else -> readInt()
                }, readString())
            }

            override fun newArray(size: Int): Array<VideoEpisodeDto?> = arrayOfNulls(size)
        }
    }
}
