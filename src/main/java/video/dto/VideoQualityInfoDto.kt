/*
 * Holds an optional quality number and parameter list and parcels them in that order, the number
 * behind an int flag and the list through the Parcel's string-list support.
 */
package video.dto

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelIntegerWriter
import com.google.gson.annotations.SerializedName

public data class VideoQualityInfoDto(
    @SerializedName("quality")
    private val quality: Int? = null,
    @SerializedName("params")
    private val params: List<String>? = null
) : Parcelable {
    public override fun describeContents(): Int = 0

    public override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        if (quality ==null) {
            writeInt(0)
        } else {
            ParcelIntegerWriter.writeInteger(this, 1, quality)
        }
        // A null list is written as a -1 length marker that createStringArrayList turns back into
        // null, so no separate flag is used.
        writeStringList(params)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<VideoQualityInfoDto> = Creator()
    }

    public class Creator : Parcelable.Creator<VideoQualityInfoDto> {
        override fun createFromParcel(parcel: Parcel): VideoQualityInfoDto =
            VideoQualityInfoDto(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.createStringArrayList()
            )

        override fun newArray(size: Int): Array<VideoQualityInfoDto?> = arrayOfNulls(size)
    }

}
