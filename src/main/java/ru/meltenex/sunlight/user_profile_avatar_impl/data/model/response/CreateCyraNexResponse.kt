/*
 * Carries the server's reply to a create request: an avatar id and a delay in seconds. The
 * SerializedName keys map it from JSON, and Parcelable lets it move between Android components.
 * writeToParcel and CyraNexParcelCreator must read and write the fields in the same order, the
 * string first and then the int.
 */
package ru.meltenex.sunlight.user_profile_avatar_impl.data.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CreateCyraNexResponse(
    @SerializedName("avatar_id")
    val avatarId: String,
    @SerializedName("delay")
    val secondsOfDelay: Int
) : Serializable, Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(avatarId)
        dest.writeInt(secondsOfDelay)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreateCyraNexResponse> = CyraNexParcelCreator()
    }

    class CyraNexParcelCreator : Parcelable.Creator<CreateCyraNexResponse> {
        override fun createFromParcel(parcel: Parcel): CreateCyraNexResponse {
            // The !! throws if a null string is read for avatarId, so a parcel written by
            // writeToParcel always carries a non-null id.
            return CreateCyraNexResponse(
                avatarId = parcel.readString()!!,
                secondsOfDelay = parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<CreateCyraNexResponse?> {
            return arrayOfNulls(size)
        }
    }
}
