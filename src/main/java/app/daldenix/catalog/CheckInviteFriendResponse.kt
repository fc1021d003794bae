/*
 * Carries an optional text and an optional image, both defaulting to null, for Gson mapping and
 * Parcel transport. The image goes through writeParcelable, which records the object's class along
 * with its data. A null photo is encoded by that call itself, so no separate presence flag is
 * written.
 */
package app.daldenix.catalog

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.vk.api.generated.base.dto.BaseImageDto

class CheckInviteFriendResponse(
    @SerializedName("text") val text: String? = null,
    @SerializedName("photo") val photo: BaseImageDto? = null,
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readParcelable<BaseImageDto>(CheckInviteFriendResponse::class.java.classLoader)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeParcelable(photo, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CheckInviteFriendResponse) return false

        if (text != other.text) return false
        if (photo != other.photo) return false

        return true
    }

    override fun hashCode(): Int {
        // With both fields null the hash is 31 * 0 + 0 = 0.
        var result = text?.hashCode() ?: 0
        result = 31 * result + (photo?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AppsCheckInviteFriendResponseDto(text=$text, photo=$photo)"
    }

    companion object CREATOR : Parcelable.Creator<CheckInviteFriendResponse> {
        override fun createFromParcel(parcel: Parcel): CheckInviteFriendResponse {
            return CheckInviteFriendResponse(parcel)
        }

        override fun newArray(size: Int): Array<CheckInviteFriendResponse?> {
            return arrayOfNulls(size)
        }
    }
}
