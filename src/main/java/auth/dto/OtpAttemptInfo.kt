/*
 * Carries two optional signup limits taken from JSON by Gson: a minimum password length and a
 * maximum birth date kept as a string. Both are written into a Parcel in a fixed order that the
 * nested creator reads back.
 */
package auth.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OtpAttemptInfo(
    @SerializedName("password_min_length")
    val passwordMinLength: Int? = null,
    @SerializedName("birth_date_max")
    val birthDateMax: String? = null,
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // A leading 0 marks null, 1 a present value
            if (passwordMinLength == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(passwordMinLength)
            }
            // writeString accepts null, so birthDateMax needs no separate presence flag.
            writeString(birthDateMax)
        }
    }

    override fun toString(): String =
        "AuthValidateSignupParamsDto(passwordMinLength=$passwordMinLength, birthDateMax=$birthDateMax)"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OtpAttemptInfo> = ValidateSignupParamsDtoCreator()
    }

    class ValidateSignupParamsDtoCreator : Parcelable.Creator<OtpAttemptInfo> {
        override fun createFromParcel(source: Parcel): OtpAttemptInfo =
            with(source) {
                OtpAttemptInfo(
                    passwordMinLength = if (readInt() == 0) null else readInt(),
                    birthDateMax = readString(),
                )
            }

        override fun newArray(size: Int): Array<OtpAttemptInfo?> =
            arrayOfNulls(size)
    }
}
