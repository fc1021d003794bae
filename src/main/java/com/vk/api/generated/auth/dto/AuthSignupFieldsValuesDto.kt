/*
 * Holds optional sign-up profile values (names, gender, birthday, avatar) bound to JSON keys
 * through Gson, and turns them into a Parcel and back. writeToParcel writes the three name
 * strings, then gender and birthday each behind an int presence flag, then the avatar string.
 * ParcelCreator reads the same sequence, so the two must be edited together. Gender is parcelled
 * as its constant name, and birthday is read through the creator that kotlinx.parcelize provides
 * for AuthBirthdayDto.
 */
package com.vk.api.generated.auth.dto

import android.os.Parcel
import android.os.Parcelable
import auth.dto.AuthBirthdayDto
import com.google.gson.annotations.SerializedName

public class AuthSignupFieldsValuesDto(
    @SerializedName("first_name")
    public val firstName: String? = null,
    @SerializedName("last_name")
    public val lastName: String? = null,
    @SerializedName("middle_name")
    public val middleName: String? = null,
    @SerializedName("gender")
    public val gender: GenderDto? = null,
    @SerializedName("birthday")
    public val birthday: AuthBirthdayDto? = null,
    @SerializedName("avatar")
    public val avatar: String? = null,
) : Parcelable {
    /**
     * Gender
     */
    public enum class GenderDto(
        public val `value`: Int,
    ) : Parcelable {
        /**
         * The numbers 0, 1 and 2 appear as JSON strings for Gson and again in `value`, while
         * parcels use only the constant name.
         */
        @SerializedName("0")
        UNDEFINED(0),
        @SerializedName("1")
        FEMALE(1),
        @SerializedName("2")
        MALE(2),
        ;

        public override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(this.name)
        }

        public override fun describeContents(): Int = 0

        public class ParcelCreator : Parcelable.Creator<GenderDto> {
            /**
             * valueOf throws for a name that is not one of the three constants, and the !! throws
             * when the string read is null.
             */
            public override fun createFromParcel(parcel: Parcel): GenderDto =
                    GenderDto.valueOf(parcel.readString()!!)

            public override fun newArray(size: Int): Array<GenderDto?> = arrayOfNulls(size)
        }

        public companion object {
            @JvmField
            public val CREATOR: Parcelable.Creator<GenderDto> = ParcelCreator()
        }
    }

    public class ParcelCreator : Parcelable.Creator<AuthSignupFieldsValuesDto> {
        public override fun createFromParcel(parcel: Parcel): AuthSignupFieldsValuesDto {
            // The strings need no flag because Parcel encodes null for them directly.
            val resultFirstName : String?
            resultFirstName = parcel.readString()
            val resultLastName : String?
            resultLastName = parcel.readString()
            val resultMiddleName : String?
            resultMiddleName = parcel.readString()
            // A 0 flag means null, and any other int means a GenderDto name string follows.
            val resultGender : GenderDto?
            resultGender = when(parcel.readInt()){0->null
            else->GenderDto.CREATOR.createFromParcel(parcel)
        }
            // parcelableCreator looks up the CREATOR of AuthBirthdayDto. It must consume exactly
            // what valuebirthday.writeToParcel wrote in writeToParcel, or the avatar read after it
            // comes out wrong.
            val resultBirthday : AuthBirthdayDto?
            resultBirthday = when(parcel.readInt()){0->null
            else->kotlinx.parcelize.parcelableCreator<AuthBirthdayDto>().createFromParcel(parcel)
        }
            val resultAvatar : String?
            resultAvatar = parcel.readString()
            return AuthSignupFieldsValuesDto(
            resultFirstName,
            resultLastName,
            resultMiddleName,
            resultGender,
            resultBirthday,
            resultAvatar
            )
        }

        public override fun newArray(size: Int): Array<AuthSignupFieldsValuesDto?> = arrayOfNulls(size)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<AuthSignupFieldsValuesDto> = ParcelCreator()
    }

    public override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(firstName)
        out.writeString(lastName)
        out.writeString(middleName)
        // Writes flag 0 for null, or 1 followed by the nested value, matching the
        // when(parcel.readInt()) branches in createFromParcel.
        when (val valuegender = gender){
        null -> out.writeInt(0)
        else -> {out.writeInt(1)
        valuegender.writeToParcel(out, flags)}
            }
        when (val valuebirthday = birthday){
        null -> out.writeInt(0)
        else -> {out.writeInt(1)
        valuebirthday.writeToParcel(out, flags)}
            }
        out.writeString(avatar)
    }

    public override fun describeContents(): Int = 0

    /**
     * Includes every field, names and avatar among them, so logging an instance writes those
     * values out.
     */
    public override fun toString(): String = "AuthSignupFieldsValuesDto(firstName=$firstName, lastName=$lastName, middleName=$middleName, gender=$gender, birthday=$birthday, avatar=$avatar)"

    /**
     * Compares field by field; birthday relies on AuthBirthdayDto's own equals.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AuthSignupFieldsValuesDto) return false
        if (firstName != other.firstName) return false
        if (lastName != other.lastName) return false
        if (middleName != other.middleName) return false
        if (gender != other.gender) return false
        if (birthday != other.birthday) return false
        if (avatar != other.avatar) return false
        return true
    }

    /**
     * For example, with every field null, result starts at 0 and each 31 * 0 + 0 step keeps it at
     * 0, so all empty instances share hash 0.
     */
    public override fun hashCode(): Int {
        var result = firstName?.hashCode() ?: 0
                result = 31 * result + (lastName?.hashCode() ?: 0)
                result = 31 * result + (middleName?.hashCode() ?: 0)
                result = 31 * result + (gender?.hashCode() ?: 0)
                result = 31 * result + (birthday?.hashCode() ?: 0)
                result = 31 * result + (avatar?.hashCode() ?: 0)
                return result
    }
}
