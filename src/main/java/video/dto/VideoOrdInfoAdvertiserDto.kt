/*
 * Holds an advertiser's url and er id, both required, and parcels them as two strings in that
 * order.
 */
package video.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

public data class VideoOrdInfoAdvertiserDto(
    @SerializedName("url")
    private val url: String,
    @SerializedName("er_id")
    private val erId: String
) : Parcelable {
    public override fun describeContents(): Int = 0

    public override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(url)
        writeString(erId)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<VideoOrdInfoAdvertiserDto> = Creator()
    }

    public class Creator : Parcelable.Creator<VideoOrdInfoAdvertiserDto> {
        override fun createFromParcel(parcel: Parcel): VideoOrdInfoAdvertiserDto =
            VideoOrdInfoAdvertiserDto(parcel.readString()!!, parcel.readString()!!)

        override fun newArray(size: Int): Array<VideoOrdInfoAdvertiserDto?> = arrayOfNulls(size)
    }

}
