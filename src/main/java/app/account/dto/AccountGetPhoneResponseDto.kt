/*
 * Holds a phone number, two optional integer flags and an optional sign, mapped from the listed
 * JSON keys and sent through a Parcel. Each nullable integer is written as a presence marker,
 * where 0 means absent, followed by its value only when present. The creator reads the marker and
 * reads a value only when the marker is non-zero. Fields are written and read in declaration
 * order, so adding or reordering one means changing writeToParcel and the creator together.
 */
package app.account.dto

import android.os.Parcel
import android.os.Parcelable
import app.parcel.IntegerParcelWriter
import com.google.gson.annotations.SerializedName

class AccountGetPhoneResponseDto(
    @SerializedName("phone_number")
    val phoneNumber: String,
    @SerializedName("phone_validated")
    private val phoneValidated: Int?,
    @SerializedName("phone_partial_validated")
    private val phonePartialValidated: Int?,
    @SerializedName("sign")
    val sign: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is AccountGetPhoneResponseDto) {
            return false
        } else {
            if (this.phoneNumber != other.phoneNumber) {
                return false
            }

            if (this.phoneValidated != other.phoneValidated) {
                return false
            }

            if (this.phonePartialValidated != other.phonePartialValidated) {
                return false
            }

            if (this.sign != other.sign) {
                return false
            } else {
                return true
            }
        }
    }

    override fun hashCode(): Int {
        var result = this.phoneNumber.hashCode()
        // Null integers hash to 0, so a number hash of 1 with both flags null gives 31 after this
        // step and 961 after the next.
        result = 31 * result + this.phoneValidated.hashCode()
        result = 31 * result + this.phonePartialValidated.hashCode()
        result = 31 * result + this.sign.hashCode()
        return result
    }

    override fun toString(): String {
        return "AccountGetPhoneResponseDto(phoneNumber=" + this.phoneNumber + ", phoneValidated=" + this.phoneValidated + ", phonePartialValidated=" + this.phonePartialValidated + ", sign=" + this.sign + ")"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.phoneNumber)
        // Copying into a local lets the null check smart-cast the value to Int for the write
        // below.
        val phoneValidated = this.phoneValidated
        if (phoneValidated == null) {
            parcel.writeInt(0)
        } else {
            // On this branch the creator reads a marker, treats any non-zero marker as present,
            // and then reads the integer value.
            IntegerParcelWriter.writeIntegerValue(parcel, 1, phoneValidated)
        }

        val phonePartialValidated = this.phonePartialValidated
        if (phonePartialValidated == null) {
            parcel.writeInt(0)
        } else {
            IntegerParcelWriter.writeIntegerValue(parcel, 1, phonePartialValidated)
        }

        parcel.writeString(this.sign)
    }

    class AccountGetPhoneResponseDtoCreator : Parcelable.Creator<AccountGetPhoneResponseDto> {
        override fun createFromParcel(parcel: Parcel): AccountGetPhoneResponseDto {
            return AccountGetPhoneResponseDto(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(length: Int): Array<AccountGetPhoneResponseDto?> {
            return arrayOfNulls(length)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountGetPhoneResponseDto> = AccountGetPhoneResponseDtoCreator()
    }
}
