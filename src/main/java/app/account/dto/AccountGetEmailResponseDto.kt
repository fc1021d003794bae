/*
 * Holds an email address and an optional sign string, mapped from the JSON keys "email" and
 * "sign", and flattens them to a Parcel as two strings in that order. The nested creator reads the
 * two strings back in the same order, and the companion exposes it as CREATOR.
 */
package app.account.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class AccountGetEmailResponseDto(
    @SerializedName("email")
    val email: String,
    @SerializedName("sign")
    val sign: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is AccountGetEmailResponseDto) {
            return false
        }

        if (this.email != other.email) {
            return false
        }

        if (this.sign != other.sign) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        var result = this.email.hashCode()
        // A null sign counts as 0 through Kotlin's nullable hashCode, so an email hash of 7 with
        // no sign gives 217.
        result = 31 * result + this.sign.hashCode()
        return result
    }

    override fun toString(): String {
        return "AccountGetEmailResponseDto(email=" + this.email + ", sign=" + this.sign + ")"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.email)
        parcel.writeString(this.sign)
    }

    class AccountGetEmailResponseDtoCreator : Parcelable.Creator<AccountGetEmailResponseDto> {
        override fun createFromParcel(parcel: Parcel): AccountGetEmailResponseDto {
            // Reads email first and sign second, the order writeToParcel used.
            return AccountGetEmailResponseDto(parcel.readString(), parcel.readString())
        }

        override fun newArray(length: Int): Array<AccountGetEmailResponseDto?> {
            return arrayOfNulls(length)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountGetEmailResponseDto> = AccountGetEmailResponseDtoCreator()
    }
}
