/*
 * Holds the reply to an OTP send request (status, sid, code length and info), which Gson parses
 * and Android can parcel. writeToParcel writes int, string, int, string, and createFromParcel
 * reads them back in exactly that order, so a change to one side must be mirrored in the other.
 */
package ecosystem.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class EcosystemSendOtpResponseDto(
    @SerializedName("status")
    val status: Int,
    @SerializedName("sid")
    val sid: String,
    @SerializedName("code_length")
    val codeLength: Int,
    @SerializedName("info")
    val info: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeInt(this.status)
        parcel.writeString(this.sid)
        parcel.writeInt(this.codeLength)
        parcel.writeString(this.info)
    }

    class EcosystemSendOtpResponseDtoCreator : Parcelable.Creator<EcosystemSendOtpResponseDto> {
        override fun createFromParcel(parcel: Parcel): EcosystemSendOtpResponseDto {
            // The !! assertions match the non-null sid and info, so a parcel with a null string in
            // either place throws a NullPointerException instead of building the object.
            return EcosystemSendOtpResponseDto(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!
            )
        }
        override fun newArray(i: Int): Array<EcosystemSendOtpResponseDto?> {
            return kotlin.arrayOfNulls(i)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EcosystemSendOtpResponseDto> = EcosystemSendOtpResponseDtoCreator()
    }
}
