/*
 * Carries a genre id and name and parcels them as the int followed by the string, which
 * createFromParcel reads back in the same order.
 */
package audio.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class AudioGenre(@SerializedName("id") private val id: Int,
                 @SerializedName("name") private val name: String
) : Parcelable{
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
    }

    override fun equals(other: Any?): Boolean{
        if (this === other) return true
        if (other !is AudioGenre) return false

        if (id != other.id) return false
        if (name != other.name) return false

        return true
    }

    override fun hashCode(): Int{
        // An Int's hash is the value itself, so id 5 with a name hash of h gives 31 * 5 + h = 155
        // + h.
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        return result
    }

    override fun toString(): String{
        return "AudioGenreDto(" +
                "id=$id, " +
                "name=$name" +
                ")"
    }

    companion object CREATOR : Parcelable.Creator<AudioGenre> {
        override fun createFromParcel(parcel: Parcel): AudioGenre {
            val id = parcel.readInt()
            // A null string read from the parcel becomes an empty name, since the property is
            // non-null.
            val name = parcel.readString() ?: ""
            return AudioGenre(id, name)
        }

        override fun newArray(size: Int): Array<AudioGenre?> {
            return arrayOfNulls(size)
        }
    }

}
