/*
 * Carries an optional main manifest string, defaulting to null, through a Parcel as a single
 * string entry.
 */
package video.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

public data class VideoInteractiveInfoManifestsDto(
    @SerializedName("main")
    private val main: String? = null
) : Parcelable {
    public override fun describeContents(): Int = 0

    public override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        // writeString accepts null and readString gives it back as null, so unlike the other
        // optional fields no presence flag is needed here.
        writeString(main)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<VideoInteractiveInfoManifestsDto> = Creator()
    }

    public class Creator : Parcelable.Creator<VideoInteractiveInfoManifestsDto> {
        override fun createFromParcel(parcel: Parcel): VideoInteractiveInfoManifestsDto =
            VideoInteractiveInfoManifestsDto(parcel.readString())

        override fun newArray(size: Int): Array<VideoInteractiveInfoManifestsDto?> = arrayOfNulls(size)
    }

}
