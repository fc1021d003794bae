package ecosystem.dto

import R6.c_2
import android.os.Parcel
import android.os.Parcelable

data class EcosystemSendOtpResponseDto(
    @c_2("status")
    val status: Int,
    @c_2("sid")
    val sid: String,
    @c_2("code_length")
    val codeLength: Int,
    @c_2("info")
    val info: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order status, sid, codeLength, info must match the read order in createFromParcel;
     * reordering either side misreads the parcel.
     */
    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeInt(this.status)
        parcel.writeString(this.sid)
        parcel.writeInt(this.codeLength)
        parcel.writeString(this.info)
    }

    class EcosystemSendOtpResponseDtoCreator : Parcelable.Creator<EcosystemSendOtpResponseDto> {
        override fun createFromParcel(parcel: Parcel): EcosystemSendOtpResponseDto {
            // sid and info are non-null properties, so writeToParcel never writes null strings
            // there and the !! checks hold for parcels it produced.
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
