/*
 * Holds one sex value that Gson fills from the lowercase strings named in SerializedName, and
 * carries it through an Android Parcel. The outer object writes nothing of its own, only the
 * enum's constant name, and its creator reads that name back through the enum's CREATOR, so both
 * sides stay in step with no marker or length.
 */
package com.vk.api.generated.utils.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UtilsGuessUserSexResponseDto(
    @SerializedName("sex")
    val sex: SexDto
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = sex.writeToParcel(parcel, flags)

    enum class SexDto(
        val value: String
    ) : Parcelable {
        @SerializedName("undefined")
        UNDEFINED("undefined"),
        @SerializedName("female")
        FEMALE("female"),
        @SerializedName("male")
        MALE("male");

        override fun describeContents(): Int = 0

        // Writes the constant name, such as "FEMALE", rather than value "female", because the
        // creator rebuilds the constant with valueOf.
        override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeString(name)

        class SexDtoCreator : Parcelable.Creator<SexDto> {
            // valueOf throws on a name that matches no constant, and the !! throws if the parcel
            // holds a null string.
            override fun createFromParcel(parcel: Parcel): SexDto = SexDto.valueOf(parcel.readString()!!)

            override fun newArray(size: Int): Array<SexDto?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SexDto> = SexDtoCreator()
        }
    }

    class UtilsGuessUserSexResponseDtoCreator : Parcelable.Creator<UtilsGuessUserSexResponseDto> {
        override fun createFromParcel(parcel: Parcel): UtilsGuessUserSexResponseDto = UtilsGuessUserSexResponseDto(
            sex = SexDto.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<UtilsGuessUserSexResponseDto?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UtilsGuessUserSexResponseDto> = UtilsGuessUserSexResponseDtoCreator()
    }
}
