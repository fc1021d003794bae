/*
 * Holds a verification profile that Gson builds from JSON keys and that can be passed through an
 * Android Parcel. Writing and reading must use the same field order: first name, last name, sex,
 * middle name, birthdate. JSON gives sex as a number, while the parcel stores the constant's name.
 */
package com.vk.api.generated.account.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AccountUserSettingsVerificationProfileDto(
    @SerializedName("first_name") private val firstName: String,
    @SerializedName("last_name") private val lastName: String,
    @SerializedName("sex") private val sex: SexDto,
    @SerializedName("middle_name") private val middleName: String? = null,
    @SerializedName("birthdate") private val birthdate: String? = null
) : Parcelable {

    // value is the numeric code the API uses for each constant
    enum class SexDto(val value: Int) : Parcelable {
        /**
         * Gson matches the JSON value against these serialized names, so a sex given as 1 becomes
         * FEMALE.
         */
        @SerializedName("0") UNDEFINED(0),
        @SerializedName("1") FEMALE(1),
        @SerializedName("2") MALE(2);

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SexDto> = SexDtoCreator()
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Stores the constant's name rather than its value, so FEMALE is written as "FEMALE",
            // not 1.
            out.writeString(name)
        }

        class SexDtoCreator : Parcelable.Creator<SexDto> {
            override fun createFromParcel(parcel: Parcel): SexDto {
                // valueOf needs an exact constant name, which is what writeToParcel stores.
                return SexDto.valueOf(parcel.readString())
            }

            override fun newArray(size: Int): Array<SexDto?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(firstName)
        out.writeString(lastName)
        // Sex is written third, between the name strings, so createFromParcel must read it third
        // as well.
        sex.writeToParcel(out, flags)
        // writeString accepts null, so a missing middle name or birthdate is read back as null.
        out.writeString(middleName)
        out.writeString(birthdate)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<AccountUserSettingsVerificationProfileDto> = ProfileDtoCreator()
    }

    class ProfileDtoCreator: Parcelable.Creator<AccountUserSettingsVerificationProfileDto> {
        override fun createFromParcel(parcel: Parcel): AccountUserSettingsVerificationProfileDto {
            // Kotlin evaluates arguments in the order they are written, so the reads here happen
            // in writeToParcel's order.
            return AccountUserSettingsVerificationProfileDto(
                firstName = parcel.readString(),
                lastName = parcel.readString(),
                sex = SexDto.CREATOR.createFromParcel(parcel),
                middleName = parcel.readString(),
                birthdate = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AccountUserSettingsVerificationProfileDto?> {
            return arrayOfNulls(size)
        }
    }

}
