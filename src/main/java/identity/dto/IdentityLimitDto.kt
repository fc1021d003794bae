/*
 * Models a limit entry of a type string and a maximum count, filled by Gson from JSON. It is
 * parcelled as the count and then the type, with no null markers, and IdentityLimitDtoCreator
 * reads them in that order. IdentityGetCardResponseDto nests these entries inline in its limits
 * list.
 */
package identity.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class IdentityLimitDto(

    @field:SerializedName("max_count")
    val maxCount: Int,

    @field:SerializedName("type")
    val type: String

) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(maxCount)
        dest.writeString(type)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<IdentityLimitDto> =
            IdentityLimitDtoCreator()
    }

    class IdentityLimitDtoCreator : Parcelable.Creator<IdentityLimitDto> {
        override fun createFromParcel(source: Parcel): IdentityLimitDto {
            return IdentityLimitDto(
                maxCount = source.readInt(),
                type = source.readString()!!
            )
        }

        override fun newArray(size: Int): Array<IdentityLimitDto?> {
            return arrayOfNulls(size)
        }
    }
}
