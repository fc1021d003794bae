/*
 * Holds a cover image record read by Gson and moves it through a Parcel. The record has width and
 * height, an id, seven photo string fields and an optional list of size entries. writeToParcel
 * writes the two ints, the eight strings and then the list, and createFromParcel must read them in
 * that same order. List entries are written with their own writeToParcel and rebuilt through
 * AudioPhotoSizesDto.CREATOR, so no class name goes into the parcel and the reader must know the
 * element type. equals and hashCode cover all eleven properties.
 */
package audio.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.vk.api.generated.audio.dto.AudioPhotoSizesDto

/**
 * width and height are non-null Int, so they are written raw, while every other property may be
 * null.
 */
class AudioPhoto(@SerializedName("width") private val width: Int,
                 @SerializedName("height") private val height: Int,
                 @SerializedName("id") private val id: String?,
                 @SerializedName("photo_34") private val photo34: String?,
                 @SerializedName("photo_68") private val photo68: String?,
                 @SerializedName("photo_135") private val photo135: String?,
                 @SerializedName("photo_270") private val photo270: String?,
                 @SerializedName("photo_300") private val photo300: String?,
                 @SerializedName("photo_600") private val photo600: String?,
                 @SerializedName("photo_1200") private val photo1200: String?,
                 @SerializedName("sizes") private val sizes: List<com.vk.api.generated.audio.dto.AudioPhotoSizesDto>?
) : Parcelable{
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(width)
        dest.writeInt(height)
        // Strings go through writeString, which handles null, so the order here is the only
        // contract with createFromParcel.
        dest.writeString(id)
        dest.writeString(photo34)
        dest.writeString(photo68)
        dest.writeString(photo135)
        dest.writeString(photo270)
        dest.writeString(photo300)
        dest.writeString(photo600)
        dest.writeString(photo1200)
        // Presence flag (0 = null), then size and the items
        if (sizes == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // An empty list writes 1 then 0, which reads back as an empty list rather than null.
            dest.writeInt(sizes.size)
            for (item in sizes) {
                // Calling writeToParcel directly skips the class name that writeParcelable would
                // add.
                item.writeToParcel(dest, flags)
            }
        }
    }

    override fun equals(other: Any?): Boolean{
        if (this === other) return true
        if (other !is AudioPhoto) return false

        if (width != other.width) return false
        if (height != other.height) return false
        if (id != other.id) return false
        if (photo34 != other.photo34) return false
        if (photo68 != other.photo68) return false
        if (photo135 != other.photo135) return false
        if (photo270 != other.photo270) return false
        if (photo300 != other.photo300) return false
        if (photo600 != other.photo600) return false
        if (photo1200 != other.photo1200) return false
        // List equality compares element by element, so the size entries' own equals decides this
        // check.
        if (sizes != other.sizes) return false

        return true
    }

    override fun hashCode(): Int{
        // For width 300 and height 200 the fold starts at 31 * 300 + 200 = 9500 before the id is
        // added. Later steps may overflow and wrap.
        var result = width.hashCode()
        result = 31 * result + height.hashCode()
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (photo34?.hashCode() ?: 0)
        result = 31 * result + (photo68?.hashCode() ?: 0)
        result = 31 * result + (photo135?.hashCode() ?: 0)
        result = 31 * result + (photo270?.hashCode() ?: 0)
        result = 31 * result + (photo300?.hashCode() ?: 0)
        result = 31 * result + (photo600?.hashCode() ?: 0)
        result = 31 * result + (photo1200?.hashCode() ?: 0)
        result = 31 * result + (sizes?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String{
        return "AudioPhotoDto(" +
                "width=$width, " +
                "height=$height, " +
                "id=$id, " +
                "photo34=$photo34, " +
                "photo68=$photo68, " +
                "photo135=$photo135, " +
                "photo270=$photo270, " +
                "photo300=$photo300, " +
                "photo600=$photo600, " +
                "photo1200=$photo1200, " +
                "sizes=$sizes" +
                ")"
    }

    companion object CREATOR : Parcelable.Creator<AudioPhoto> {
        override fun createFromParcel(parcel: Parcel): AudioPhoto {
            val width = parcel.readInt()
            val height = parcel.readInt()
            val id = parcel.readString()
            val photo34 = parcel.readString()
            val photo68 = parcel.readString()
            val photo135 = parcel.readString()
            val photo270 = parcel.readString()
            val photo300 = parcel.readString()
            val photo600 = parcel.readString()
            val photo1200 = parcel.readString()
            // Flag 0 means the list was null, and nothing more is read for it.
            val sizes = if (parcel.readInt() == 0) {
                null
            } else {
                val count = parcel.readInt()
                val list = ArrayList<AudioPhotoSizesDto>(count)
                repeat(count) {
                    // Each entry consumes exactly the bytes its writeToParcel produced, so the
                    // next entry starts where this one ended.
                    list.add(AudioPhotoSizesDto.CREATOR.createFromParcel(parcel))
                }
                list
            }
            return AudioPhoto(width, height, id, photo34, photo68, photo135, photo270, photo300, photo600, photo1200, sizes)
        }

        override fun newArray(size: Int): Array<AudioPhoto?> {
            return arrayOfNulls(size)
        }
    }

}
