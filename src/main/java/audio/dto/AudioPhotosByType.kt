/*
 * Groups a list of images under a type string. It parcels them as the string, an item count and
 * each image's own contents, which createFromParcel reads back in that order.
 */
package audio.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.vk.api.generated.base.dto.BaseImageDto

class AudioPhotosByType(@SerializedName("type") private val type: String,
                        @SerializedName("photo") private val photo: List<com.vk.api.generated.base.dto.BaseImageDto>
) : Parcelable{
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        // The list is non-null, so there is no presence flag. An empty list writes only a 0 count.
        dest.writeInt(photo.size)
        for (item in photo) {
            item.writeToParcel(dest, flags)
        }
    }

    override fun equals(other: Any?): Boolean{
        if (this === other) return true
        if (other !is AudioPhotosByType) return false

        if (type != other.type) return false
        if (photo != other.photo) return false

        return true
    }

    override fun hashCode(): Int{
        // A type hash of t and a list hash of p combine to 31 * t + p.
        var result = type.hashCode()
        result = 31 * result + photo.hashCode()
        return result
    }

    override fun toString(): String{
        return "AudioPhotosByTypeDto(" +
                "type=$type, " +
                "photo=$photo" +
                ")"
    }

    companion object CREATOR : Parcelable.Creator<AudioPhotosByType> {
        override fun createFromParcel(parcel: Parcel): AudioPhotosByType {
            // The non-null assertion throws if the parcel holds a null string here.
            val type = parcel.readString()!!
            val count = parcel.readInt()
            val photo = ArrayList<BaseImageDto>(count)
            repeat(count) {
                // Items are rebuilt through BaseImageDto.CREATOR because writeToParcel wrote no
                // class name before them.
                photo.add(BaseImageDto.CREATOR.createFromParcel(parcel))
            }
            return AudioPhotosByType(type, photo)
        }

        override fun newArray(size: Int): Array<AudioPhotosByType?> {
            return arrayOfNulls(size)
        }
    }

}
