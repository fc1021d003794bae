/*
 * Holds the status, delay and error text of an avatar reply, all nullable, mapped from JSON by
 * SerializedName and passed between Android components as a Parcelable. A Parcel has no direct
 * nullable-int write, so the delay goes out as a presence flag followed by the value.
 * writeToParcel and UploadAvatarParcelCreator must keep the same field order and flag scheme, or
 * later fields are read from the wrong position.
 */
package ru.meltenex.sunlight.user_profile_avatar_impl.data.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class UploadAvatarResponse(
    @SerializedName("status")
    val status: String?,
    @SerializedName("delay")
    val delay: Int?,
    @SerializedName("error_text")
    val errorText: String?,
) : Serializable, Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(status)
        // Presence flag first, then the value when it is set
        if (delay == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(delay)
        }
        dest.writeString(errorText)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UploadAvatarResponse> = UploadAvatarParcelCreator()
    }

    class UploadAvatarParcelCreator : Parcelable.Creator<UploadAvatarResponse> {
        override fun createFromParcel(parcel: Parcel): UploadAvatarResponse {
            // For delay, the flag int is read first: 0 yields null with no second read, and any
            // other flag reads the next int as the delay. For example, ints 1 then 30 give delay
            // 30.
            return UploadAvatarResponse(
                status = parcel.readString(),
                delay = if (parcel.readInt() == 0) null else parcel.readInt(),
                errorText = parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<UploadAvatarResponse?> {
            return arrayOfNulls(size)
        }
    }
}
