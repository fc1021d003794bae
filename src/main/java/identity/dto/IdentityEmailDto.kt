/*
 * Models an email entry with a label and an optional id, filled by Gson from JSON. It is parcelled
 * as the email string, then the label's inline fields, then a 0/1 presence flag for the id,
 * followed by the id when present. IdentityEmailDtoCreator reads the same sequence back, so the
 * two methods must stay in step.
 */
package identity.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class IdentityEmailDto(

    @field:SerializedName("email")
    val email: String,

    @field:SerializedName("label")
    val label: IdentityLabelDto,

    @field:SerializedName("id")
    val id: Int?

) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        dest.writeString(email)
        label.writeToParcel(dest, flags)

        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<IdentityEmailDto> =
            IdentityEmailDtoCreator()
    }

    class IdentityEmailDtoCreator :
        Parcelable.Creator<IdentityEmailDto> {

        override fun createFromParcel(source: Parcel): IdentityEmailDto {
            // For a null id only the flag 0 is consumed; for id 7 the reader takes 1 and then 7.
            return IdentityEmailDto(
                email = source.readString()!!,
                label = IdentityLabelDto.CREATOR.createFromParcel(source),
                id = if (source.readInt() == 0) null else source.readInt()
            )
        }

        override fun newArray(size: Int): Array<IdentityEmailDto?> {
            return arrayOfNulls(size)
        }
    }
}
