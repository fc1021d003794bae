/*
 * Holds a required title and advertiser list and parcels them as the title string, the list size,
 * then each advertiser in its own parcel form. The list has no presence flag, unlike nullable
 * lists elsewhere, so the reader takes the int right after the title as the count.
 */
package video.dto

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelableListReader
import com.google.gson.annotations.SerializedName
import lists.ListParcelWriter

public data class VideoOrdInfoDto(
    @SerializedName("title")
    private val title: String,
    /**
     * Advertisers list
     */
    @SerializedName("advertisers")
    private val advertisers: List<VideoOrdInfoAdvertiserDto>
) : Parcelable {
    public override fun describeContents(): Int = 0

    public override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(title)
        // writes the size, then yields the items to write
        val iterator=ListParcelWriter.writeSizeAndIterate(advertisers, parcel)
        while (iterator.hasNext()) {
            iterator.next().writeToParcel(parcel, flags)
        }
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<VideoOrdInfoDto> = Creator()
    }

    public class Creator : Parcelable.Creator<VideoOrdInfoDto> {
        override fun createFromParcel(parcel: Parcel): VideoOrdInfoDto {
            val title = parcel.readString()!!
            val size = parcel.readInt()
            // The list is presized to the count read; a count of 0 skips the loop and yields an
            // empty list.
            val list = ArrayList<VideoOrdInfoAdvertiserDto>(size)
            var i = 0
            while (i != size) {
                i = ParcelableListReader.readCreatorInto(VideoOrdInfoAdvertiserDto.CREATOR, parcel, list, i, 1)
            }
            return VideoOrdInfoDto(title, list)
        }

        override fun newArray(size: Int): Array<VideoOrdInfoDto?> = arrayOfNulls(size)
    }

}
