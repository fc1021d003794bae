/*
 * Parcels the verified-only toggle as three non-null strings plus a boolean stored as int 1 or 0,
 * and reads them back in the same order.
 */
package app.filters

import android.os.Parcel
import android.os.Parcelable

data class VerifiedOnlySelector(
    val title: String,
    val text: String,
    val feedParamName: String,
    val value: Boolean
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(text)
        dest.writeString(feedParamName)
        dest.writeInt(if (value) 1 else 0)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<VerifiedOnlySelector> {
        /**
         * A null in any of the three string slots throws through !!. The field order must match
         * writeToParcel: title, text, feedParamName, then value.
         */
        override fun createFromParcel(parcel: Parcel) = VerifiedOnlySelector(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<VerifiedOnlySelector?> = arrayOfNulls(size)
    }
}
