/*
 * Holds share text, an optional count and initial URL, and a flag choosing whether to use that
 * URL, parcelled field by field.
 */
package app.privofen.ui

import android.os.Parcel
import android.os.Parcelable

data class Share(
    val text: String,
    val count: String?,
    val initUrl: String?,
    val useInitUrl: Boolean
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
        dest.writeString(count)
        dest.writeString(initUrl)
        // The boolean travels as an int, 1 for true and 0 for false; on reading, any non-zero
        // value counts as true.
        dest.writeInt(if (useInitUrl) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<Share> {

        override fun createFromParcel(parcel: Parcel): Share {
            val text = parcel.readString()!!
            // count and initUrl may be null, so writeString stores null and they are read back
            // without !!, unlike text.
            val count = parcel.readString()
            val initUrl = parcel.readString()
            val useInitUrl = parcel.readInt() != 0

            return Share(
                text = text,
                count = count,
                initUrl = initUrl,
                useInitUrl = useInitUrl
            )
        }

        override fun newArray(size: Int): Array<Share?> {
            return arrayOfNulls(size)
        }
    }
}
