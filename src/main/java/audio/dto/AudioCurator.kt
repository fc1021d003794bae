/*
 * Holds a curator record that Gson fills through the SerializedName keys, and passes it between
 * Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel share one wire
 * format. Every field is written and read in the same fixed order, and the nullable number,
 * booleans and image list each carry a leading presence int. equals and hashCode use the same
 * eight fields, so equal instances get equal hash codes.
 */
package audio.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.vk.api.generated.base.dto.BaseImageDto

/**
 * Every property is nullable with a null default, so an instance can be built with any subset of
 * them.
 */
class AudioCurator(@SerializedName("id") private val id: Int? = null,
                   @SerializedName("name") private val name: String? = null,
                   @SerializedName("description") private val description: String? = null,
                   @SerializedName("url") private val url: String? = null,
                   @SerializedName("photo") private val photo: List<com.vk.api.generated.base.dto.BaseImageDto>? = null,
                   @SerializedName("is_followed") private val isFollowed: Boolean? = null,
                   @SerializedName("can_follow") private val canFollow: Boolean? = null,
                   @SerializedName("track_code") private val trackCode: String? = null
) : Parcelable{
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Nullable values are prefixed with a presence flag (0 = null, 1 = present)
        if (id == null) {
            // For id = 7 the parcel gets 1 then 7. For null it gets a single 0, which
            // createFromParcel reads as absent without consuming a second int.
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        // writeString stores null itself, so the three strings need no presence flag.
        dest.writeString(name)
        dest.writeString(description)
        dest.writeString(url)
        if (photo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The count goes before the items so the reader knows how many to read. An empty list
            // writes 1 then 0 and reads back as an empty list, not null.
            dest.writeInt(photo.size)
            for (item in photo) {
                // writeParcelable records each item's class name before its contents, which is why
                // the reader uses readParcelable with a class loader.
                dest.writeParcelable(item, flags)
            }
        }
        if (isFollowed == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // A boolean takes two ints: false is written as 1, 0 and true as 1, 1.
            dest.writeInt(if (isFollowed) 1 else 0)
        }
        if (canFollow == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (canFollow) 1 else 0)
        }
        dest.writeString(trackCode)
    }

    override fun equals(other: Any?): Boolean{
        if (this === other) return true
        if (other !is AudioCurator) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (description != other.description) return false
        if (url != other.url) return false
        if (photo != other.photo) return false
        if (isFollowed != other.isFollowed) return false
        if (canFollow != other.canFollow) return false
        if (trackCode != other.trackCode) return false

        return true
    }

    override fun hashCode(): Int{
        // A null id starts the fold at 0, the same as id 0. Each later step multiplies by 31 and
        // adds the field's hash, or 0 for null, and Int overflow simply wraps.
        var result = id ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (url?.hashCode() ?: 0)
        result = 31 * result + (photo?.hashCode() ?: 0)
        result = 31 * result + (isFollowed?.hashCode() ?: 0)
        result = 31 * result + (canFollow?.hashCode() ?: 0)
        result = 31 * result + (trackCode?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String{
        return "AudioCuratorDto(" +
                "id=$id, " +
                "name=$name, " +
                "description=$description, " +
                "url=$url, " +
                "photo=$photo, " +
                "isFollowed=$isFollowed, " +
                "canFollow=$canFollow, " +
                "trackCode=$trackCode" +
                ")"
    }

    companion object CREATOR : Parcelable.Creator<AudioCurator> {
        override fun createFromParcel(parcel: Parcel): AudioCurator {
            // Reads must mirror writeToParcel exactly, since reading one int too many or too few
            // shifts every later field.
            val id = if (parcel.readInt() == 0) null else parcel.readInt()
            val name = parcel.readString()
            val description = parcel.readString()
            val url = parcel.readString()
            val photo = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<BaseImageDto>(size)
                repeat(size) {
                    // A null element read here throws at the non-null assertion.
                    list.add(parcel.readParcelable<BaseImageDto>(AudioCurator::class.java.classLoader)!!)
                }
                list
            }
            // Any nonzero second int means true, so 1, 1 reads as true and 1, 0 as false.
            val isFollowed = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val canFollow = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val trackCode = parcel.readString()
            return AudioCurator(id, name, description, url, photo, isFollowed, canFollow, trackCode)
        }

        /**
         * Returns an array of the given size filled with nulls, used when a whole array of
         * curators is unparcelled.
         */
        override fun newArray(size: Int): Array<AudioCurator?> {
            return arrayOfNulls(size)
        }
    }

}
