/*
 * Wraps a single flag saying whether notifications are allowed, filled from the is_allowed JSON
 * key and parceled as one int.
 */
package app.daldenix.catalog

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class NotificationsAllowedResponse(
    @SerializedName("is_allowed") val isAllowed: Boolean,
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isAllowed) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NotificationsAllowedResponse) return false

        if (isAllowed != other.isAllowed) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash uses the same 1/0 mapping as the parcel encoding, which keeps it consistent
        // with equals.
        return if (isAllowed) 1 else 0
    }

    override fun toString(): String {
        return "AppsIsNotificationsAllowedResponseDto(isAllowed=$isAllowed)"
    }

    companion object CREATOR : Parcelable.Creator<NotificationsAllowedResponse> {
        override fun createFromParcel(parcel: Parcel): NotificationsAllowedResponse {
            return NotificationsAllowedResponse(parcel)
        }

        override fun newArray(size: Int): Array<NotificationsAllowedResponse?> {
            return arrayOfNulls(size)
        }
    }
}
