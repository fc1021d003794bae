/*
 * Moves an optional interval, named by its Gson JSON key, across an Android Parcel. A presence
 * flag goes ahead of the value so that null survives the round trip.
 */
package video.dto

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelIntegerWriter
import com.google.gson.annotations.SerializedName

data class VideoStatsPixelParamsDto(
    @SerializedName("interval")
    val interval: Int? = null
): Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if(interval == null)
            dest.writeInt(0)
        else
            ParcelIntegerWriter.writeInteger(dest, 1, interval)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<VideoStatsPixelParamsDto> {
            // Reads the flag first. A 0 flag gives null and nothing more is read; any other flag
            // means one more int follows and becomes the interval.
            override fun createFromParcel(source: Parcel): VideoStatsPixelParamsDto = VideoStatsPixelParamsDto(
                interval = if (source.readInt() == 0) null else source.readInt()
            )

            override fun newArray(size: Int): Array<VideoStatsPixelParamsDto?> = arrayOfNulls(size)
        }
    }
}
