/*
 * Carries an address id and its full text, filled by Gson and parcelled as an int followed by a
 * string. The companion object is itself named CREATOR, which Kotlin exposes as the static field
 * Android looks up, and it reads the two values back in the same order.
 */
package identity.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class IdentityAddressResponseDto(
    @field:SerializedName("id")
    val id: Int,
    @field:SerializedName("full_address")
    val fullAddress: String,
): Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        dest.writeInt(id)
        dest.writeString(fullAddress)
    }

    companion object CREATOR : Parcelable.Creator<IdentityAddressResponseDto> {
        override fun createFromParcel(source: Parcel): IdentityAddressResponseDto {
            return IdentityAddressResponseDto(
                id = source.readInt(),
                fullAddress = source.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<IdentityAddressResponseDto?> {
            return arrayOfNulls(size)
        }
    }
}
