/*
 * Carries a required access factor, an optional second factor, an optional code length and an
 * optional phone, with JSON keys bound through Gson. writeToParcel writes the fields in
 * declaration order, and ParcelCreator reads them back in that same order. The nullable enum and
 * Int fields are each preceded by an int flag: 0 for null, anything else for present. The phone
 * string relies on Parcel's own null handling. Both nested enums parcel themselves as their
 * constant names.
 */
package com.vk.api.generated.auth.dto

import android.os.Parcel
import android.os.Parcelable
import app.parcel.IntegerParcelWriter
import com.google.gson.annotations.SerializedName

public class AuthInitPasswordCheckResponseDto(
    @SerializedName("access_factor")
    public val accessFactor: AccessFactorDto,
    @SerializedName("access_factor2")
    public val accessFactor2: AccessFactor2Dto? = null,
    @SerializedName("code_length")
    public val codeLength: Int? = null,
    @SerializedName("phone")
    public val phone: String? = null,
) : Parcelable {
    /**
     * Access factors
     */
    public enum class AccessFactorDto(
        public val `value`: String,
    ) : Parcelable {
        @SerializedName("password")
        PASSWORD("password"),
        @SerializedName("sms_code")
        SMS_CODE("sms_code"),
        ;

        public override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(this.name)
        }

        public override fun describeContents(): Int = 0

        public class ParcelCreator : Parcelable.Creator<AccessFactorDto> {
            public override fun createFromParcel(parcel: Parcel): AccessFactorDto =
                    AccessFactorDto.valueOf(parcel.readString()!!)

            public override fun newArray(size: Int): Array<AccessFactorDto?> = arrayOfNulls(size)
        }

        public companion object {
            @JvmField
            public val CREATOR: Parcelable.Creator<AccessFactorDto> = ParcelCreator()
        }
    }

    public class ParcelCreator : Parcelable.Creator<AuthInitPasswordCheckResponseDto> {
        public override fun createFromParcel(parcel: Parcel): AuthInitPasswordCheckResponseDto {
            // accessFactor is non-null, so it is read with no flag, just as writeToParcel writes
            // it first and unconditionally.
            val resultAccessFactor : AccessFactorDto
            resultAccessFactor = AccessFactorDto.CREATOR.createFromParcel(parcel)
            // Any nonzero flag counts as present, so the 1 written by writeToParcel leads to
            // reading the enum name that follows it.
            val resultAccessFactor2 : AccessFactor2Dto?
            resultAccessFactor2 = when(parcel.readInt()){0->null
            else->AccessFactor2Dto.CREATOR.createFromParcel(parcel)
        }
            // Reads a flag int and then the value int, so the IntegerParcelWriter call in
            // writeToParcel has to produce exactly that layout. Otherwise every later field is
            // read out of step.
            val resultCodeLength : Int?
            resultCodeLength = when(parcel.readInt()){0->null
            else->parcel.readInt()
        }
            // No flag is needed here, because Parcel.writeString(null) and readString carry null
            // through on their own.
            val resultPhone : String?
            resultPhone = parcel.readString()
            return AuthInitPasswordCheckResponseDto(
            resultAccessFactor,
            resultAccessFactor2,
            resultCodeLength,
            resultPhone
            )
        }

        public override fun newArray(size: Int): Array<AuthInitPasswordCheckResponseDto?> = arrayOfNulls(size)
    }

    /**
     * Access factors
     */
    public enum class AccessFactor2Dto(
        public val `value`: String,
    ) : Parcelable {
        /**
         * This enum has only SMS_CODE, so a parcel that holds PASSWORD at this position cannot be
         * read as this type.
         */
        @SerializedName("sms_code")
        SMS_CODE("sms_code"),
        ;

        public override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(this.name)
        }

        public override fun describeContents(): Int = 0

        public class ParcelCreator : Parcelable.Creator<AccessFactor2Dto> {
            public override fun createFromParcel(parcel: Parcel): AccessFactor2Dto =
                    AccessFactor2Dto.valueOf(parcel.readString()!!)

            public override fun newArray(size: Int): Array<AccessFactor2Dto?> = arrayOfNulls(size)
        }

        public companion object {
            @JvmField
            public val CREATOR: Parcelable.Creator<AccessFactor2Dto> = ParcelCreator()
        }
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<AuthInitPasswordCheckResponseDto> = ParcelCreator()
    }

    /**
     * The write order must stay in step with createFromParcel: accessFactor, then flagged
     * accessFactor2, then flagged codeLength, then phone. Adding or reordering a field means
     * changing both methods.
     */
    public override fun writeToParcel(out: Parcel, flags: Int) {
        accessFactor.writeToParcel(out, flags)
        when (val valueaccessFactor2 = accessFactor2){
        null -> out.writeInt(0)
        else -> {out.writeInt(1)
        valueaccessFactor2.writeToParcel(out, flags)}
            }
        // presence flag followed by the value
        when (val valuecodeLength = codeLength){
        null -> out.writeInt(0)
        else -> IntegerParcelWriter.writeIntegerValue(out, 1, valuecodeLength)
            }
        out.writeString(phone)
    }

    public override fun describeContents(): Int = 0

    public override fun toString(): String = "AuthInitPasswordCheckResponseDto(accessFactor=$accessFactor, accessFactor2=$accessFactor2, codeLength=$codeLength, phone=$phone)"

    /**
     * Compares all four fields: enums by identity, codeLength and phone by value.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AuthInitPasswordCheckResponseDto) return false
        if (accessFactor != other.accessFactor) return false
        if (accessFactor2 != other.accessFactor2) return false
        if (codeLength != other.codeLength) return false
        if (phone != other.phone) return false
        return true
    }

    /**
     * Combines the fields with the usual multiplier of 31 and counts null as 0. Enum hashCode is
     * based on identity, so the result can differ between processes and should not be stored.
     */
    public override fun hashCode(): Int {
        var result = accessFactor.hashCode()
                result = 31 * result + (accessFactor2?.hashCode() ?: 0)
                result = 31 * result + (codeLength?.hashCode() ?: 0)
                result = 31 * result + (phone?.hashCode() ?: 0)
                return result
    }
}
