/*
 * Models a named label with an optional id. IdentityAddressDto and IdentityEmailDto write it
 * inline inside their own parcels and read it through CREATOR, so its layout is part of theirs.
 * The parcel holds the name string, then 0 for a null id, or 1 followed by the id.
 */
package identity.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class IdentityLabelDto(

    @field:SerializedName("name")
    val name: String,

    @field:SerializedName("id")
    val id: Int?

) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IdentityLabelDto> =
            IdentityLabelDtoCreator()
    }

    class IdentityLabelDtoCreator : Parcelable.Creator<IdentityLabelDto> {
        override fun createFromParcel(source: Parcel): IdentityLabelDto {
            // readString()!! throws if the name slot held null, so the name must be non-null when
            // written.
            return IdentityLabelDto(
                name = source.readString()!!,
                id = if (source.readInt() == 0) null else source.readInt()
            )
        }

        override fun newArray(size: Int): Array<IdentityLabelDto?> {
            return arrayOfNulls(size)
        }
    }
}
