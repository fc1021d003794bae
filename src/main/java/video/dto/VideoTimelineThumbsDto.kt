/*
 * Holds timeline-thumbnail layout values from JSON and carries them across an Android Parcel.
 * Every nullable number and flag is written as an int presence marker, then its value when
 * present. The links list goes through the Parcel's string-list support, so CREATOR must read the
 * eight fields in exactly this order.
 */
package video.dto

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelIntegerWriter
import app.parcel2.BooleanParcelWriter
import com.google.gson.annotations.SerializedName

data class VideoTimelineThumbsDto(
    @SerializedName("count_per_image")
    val countPerImage: Int? = null,
    @SerializedName("count_per_row")
    val countPerRow: Int? = null,
    @SerializedName("count_total")
    val countTotal: Int? = null,
    @SerializedName("frame_height")
    val frameHeight: Int? = null,
    @SerializedName("frame_width")
    val frameWidth: Float? = null,
    @SerializedName("links")
    val links: List<String>? = null,
    @SerializedName("is_uv")
    val isUv: Boolean? = null,
    @SerializedName("frequency")
    val frequency: Int? = null
): Parcelable {
    override fun describeContents() = 0

    /**
     * Eight fields are written in a fixed order, and each null one shrinks the stream to a single
     * 0 int. Reordering any step here without matching createFromParcel shifts every later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if(countPerImage == null)
            dest.writeInt(0)
        else
            ParcelIntegerWriter.writeInteger(dest, 1, countPerImage)
        if(countPerRow == null)
            dest.writeInt(0)
        else
            ParcelIntegerWriter.writeInteger(dest, 1, countPerRow)
        if(countTotal == null)
            dest.writeInt(0)
        else
            ParcelIntegerWriter.writeInteger(dest, 1, countTotal)
        if(frameHeight == null)
            dest.writeInt(0)
        else
            ParcelIntegerWriter.writeInteger(dest, 1, frameHeight)
        // frameWidth is the only Float field, so it is written inline as an int 1 followed by a
        // float rather than through the integer helper.
        if(frameWidth == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeFloat(frameWidth)
        }
        // writeStringList handles a null list itself, so no extra flag precedes the links.
        dest.writeStringList(links)
        if(isUv == null)
            dest.writeInt(0)
        else
            BooleanParcelWriter.writeBoolean(dest, 1, isUv)
        if(frequency == null)
            dest.writeInt(0)
        else
            ParcelIntegerWriter.writeInteger(dest, 1, frequency)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<VideoTimelineThumbsDto> {
            // Each int or boolean field reads a flag and then a value only when the flag is
            // nonzero. frameWidth reads a float instead of an int, and links reads a whole list
            // with createStringArrayList. If frameHeight was null, a single 0 is read and the next
            // int read belongs to frameWidth's flag.
            override fun createFromParcel(source: Parcel): VideoTimelineThumbsDto = VideoTimelineThumbsDto(
                countPerImage = if (source.readInt() == 0) null else source.readInt(),
                countPerRow = if (source.readInt() == 0) null else source.readInt(),
                countTotal = if (source.readInt() == 0) null else source.readInt(),
                frameHeight = if (source.readInt() == 0) null else source.readInt(),
                frameWidth = if (source.readInt() == 0) null else source.readFloat(),
                links = source.createStringArrayList(),
                isUv = if (source.readInt() == 0) null else source.readInt() != 0,
                frequency = if (source.readInt() == 0) null else source.readInt()
            )

            // Fills the new array with nulls; the Parcelable framework fills in the entries later.
            override fun newArray(size: Int): Array<VideoTimelineThumbsDto?> = arrayOfNulls(size)
        }
    }
}
