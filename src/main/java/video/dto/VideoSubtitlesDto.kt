/*
 * Holds subtitle track fields taken from JSON and carries them across an Android Parcel.
 * writeToParcel and CREATOR must touch the six fields in the same order. The two nullable
 * primitives each get a presence flag, and the four strings rely on the Parcel's own null
 * handling.
 */
package video.dto

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelIntegerWriter
import app.parcel2.BooleanParcelWriter
import com.google.gson.annotations.SerializedName

data class VideoSubtitlesDto(
    @SerializedName("is_auto")
    val isAuto: Boolean? = null,
    @SerializedName("storage_index")
    val storageIndex: Int? = null,
    @SerializedName("lang")
    val lang: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("manifest_name")
    val manifestName: String? = null
): Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The reader expects an int flag before isAuto: 0 means null and no further value; any
        // other flag means a second int holding the boolean follows.
        if(isAuto == null)
            dest.writeInt(0)
        else
            BooleanParcelWriter.writeBoolean(dest, 1, isAuto)
        if(storageIndex == null)
            dest.writeInt(0)
        else
            ParcelIntegerWriter.writeInteger(dest, 1, storageIndex)
        // Parcel strings carry their own null marker, so no flag is written for the four strings.
        // Their order here must match the four readString calls in createFromParcel.
        dest.writeString(lang)
        dest.writeString(title)
        dest.writeString(url)
        dest.writeString(manifestName)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<VideoSubtitlesDto> {
            // Each nullable primitive costs one or two readInt calls, so the named arguments must
            // stay in write order. For isAuto, any nonzero second int counts as true: flag 1 then
            // 0 gives false, and flag 1 then 5 gives true.
            override fun createFromParcel(source: Parcel): VideoSubtitlesDto = VideoSubtitlesDto(
                isAuto = if (source.readInt() == 0) null else source.readInt() != 0,
                storageIndex = if (source.readInt() == 0) null else source.readInt(),
                lang = source.readString(),
                title = source.readString(),
                url = source.readString(),
                manifestName = source.readString()
            )

            override fun newArray(size: Int): Array<VideoSubtitlesDto?> = arrayOfNulls(size)
        }
    }
}
