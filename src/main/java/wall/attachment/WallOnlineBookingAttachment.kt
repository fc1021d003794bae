/*
 * Wraps a single booking app URL mapped from JSON and passes it through a Parcel as one string.
 */
package wall.attachment

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class WallOnlineBookingAttachment(
    @SerializedName("booking_app_url")
    val bookingAppUrl: String
) : Parcelable {
    override fun describeContents() = 0

    override fun toString(): String = "WallWallpostAttachmentOnlineBookingDto(bookingAppUrl=$bookingAppUrl)"

    class WallOnlineBookingAttachmentCreator : Parcelable.Creator<WallOnlineBookingAttachment> {
        /**
         * The non-null assertion throws if the parcel holds a null string at this position.
         * writeToParcel writes the non-null property, so this happens only when the parcel is read
         * out of step.
         */
        override fun createFromParcel(parcel: Parcel): WallOnlineBookingAttachment =
            WallOnlineBookingAttachment(parcel.readString()!!)


        override fun newArray(size: Int): Array<WallOnlineBookingAttachment?> = arrayOfNulls(size)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bookingAppUrl)
    }

    companion object {
        /**
         * Static field under the name the Parcelable framework reads.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<WallOnlineBookingAttachment> = WallOnlineBookingAttachmentCreator()
    }
}
