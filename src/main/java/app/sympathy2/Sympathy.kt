/*
 * Gson-deserialised status holder that is also Parcelable. It writes and reads its single nullable
 * string, so a missing status comes back as null.
 */
package app.sympathy2

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Sympathy(
    @SerializedName("status")
    val status: String?
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The matching readString in the constructor returns null when null was written here.
        parcel.writeString(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Sympathy> {
        override fun createFromParcel(parcel: Parcel): Sympathy {
            return Sympathy(parcel)
        }

        override fun newArray(size: Int): Array<Sympathy?> {
            return arrayOfNulls(size)
        }
    }
}
