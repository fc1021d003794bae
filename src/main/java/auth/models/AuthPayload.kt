/*
 * Holds one optional URI string and carries it through an Android Parcel: writeToParcel writes the
 * nullable string, and CREATOR reads it back, so a null value survives the round trip.
 */
package auth.models

import android.os.Parcel
import android.os.Parcelable

data class AuthPayload(
    val uri: String?
): Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AuthPayload> {
            override fun createFromParcel(parcel: Parcel) = AuthPayload(parcel.readString())
            override fun newArray(size: Int): Array<AuthPayload?> = arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(uri)
    }

    override fun describeContents(): Int = 0
}
