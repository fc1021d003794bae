/*
 * Describes a user profile parsed from JSON: names, photo, two-factor and password flags, phone
 * number and deactivation state. writeToParcel writes the fields in declaration order. Non-null
 * strings and the has2fa Boolean are written bare, while the nullable Booleans each get a presence
 * flag. The nested creator must read in exactly this order.
 */
package auth.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OtpCheckDetails(
    @SerializedName("first_name")
    val firstName: String,
    @SerializedName("has_2fa")
    val has2fa: Boolean,
    @SerializedName("last_name")
    val lastName: String,
    @SerializedName("photo_200")
    val photo200: String,
    @SerializedName("deactivated")
    val deactivated: String?,
    @SerializedName("phone")
    val phone: String?,
    @SerializedName("has_password")
    val hasPassword: Boolean?,
    @SerializedName("can_unbind_phone")
    val canUnbindPhone: Boolean?,
): Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(firstName)
            // The Boolean is stored as the int 1 or 0. The reader treats any nonzero value as
            // true.
            writeInt(if (has2fa) 1 else 0)
            writeString(lastName)
            writeString(photo200)
            // deactivated and phone may be null, and writeString stores that null itself, so no
            // flag is needed.
            writeString(deactivated)
            writeString(phone)
            // A leading 0 marks null, 1 a present value
            if (hasPassword == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // A present value takes two ints: the flag 1, then 1 or 0.
                writeInt(if (hasPassword) 1 else 0)
            }
            if (canUnbindPhone == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (canUnbindPhone) 1 else 0)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String =
        "AuthUserDto(firstName=$firstName, has2fa=$has2fa, lastName=$lastName, photo200=$photo200" +
            ", deactivated=$deactivated, phone=$phone, hasPassword=$hasPassword, canUnbindPhone=$canUnbindPhone)"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OtpCheckDetails> = UserDtoCreator()
    }

    class UserDtoCreator : Parcelable.Creator<OtpCheckDetails> {
        override fun createFromParcel(source: Parcel): OtpCheckDetails =
            with(source) {
                OtpCheckDetails(
                    firstName = readString()!!,
                    has2fa = readInt() != 0,
                    lastName = readString()!!,
                    photo200 = readString()!!,
                    deactivated = readString(),
                    phone = readString(),
                    hasPassword = if (readInt() == 0) null else readInt() != 0,
                    canUnbindPhone = if (readInt() == 0) null else readInt() != 0,
                )
            }

        override fun newArray(size: Int): Array<OtpCheckDetails?> =
            arrayOfNulls(size)
    }
}
