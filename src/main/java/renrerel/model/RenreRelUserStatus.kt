/*
 * Holds a customer's status and color and writes them to a Parcel; CREATOR rebuilds the object
 * from that Parcel.
 */
package renrerel.model

import android.os.Parcel
import android.os.Parcelable

data class RenreRelUserStatus(val customerId: String?,

                               val status: String?,

                               val colorHexCode: Int?

) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(customerId)
        dest.writeString(status)
        // A 0 or 1 marker is written before the color so that a null color can be told apart from
        // any int, including 0.
        if (colorHexCode == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(colorHexCode)
        }
    }

    class RenreRelUserStatusCreator : Parcelable.Creator<RenreRelUserStatus> {

        /**
         * Reads follow the write order: customerId, status, the marker, then the color only when
         * the marker is not 0.
         */
        override fun createFromParcel(source: Parcel): RenreRelUserStatus = RenreRelUserStatus(
                customerId = source.readString(),
                status = source.readString(),
                colorHexCode = if (source.readInt() == 0) null else source.readInt()
        )

        override fun newArray(size: Int): Array<RenreRelUserStatus?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RenreRelUserStatus> = RenreRelUserStatusCreator()
    }
}
