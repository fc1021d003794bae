/*
 * Carries five strings describing a link target and how it is shown, and parcels them as a fixed
 * sequence of five strings.
 */
package app.privofen.ui

import android.os.Parcel
import android.os.Parcelable

data class Hyperlink(
    val view: String,
    val viewData: String,
    val viewTitle: String,
    val label: String,
    val imageUrl: String,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order is the layout contract with createFromParcel below.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(view)
        dest.writeString(viewData)
        dest.writeString(viewTitle)
        dest.writeString(label)
        dest.writeString(imageUrl)
    }

    companion object CREATOR : Parcelable.Creator<Hyperlink> {

        override fun createFromParcel(parcel: Parcel): Hyperlink {
            // Reads in the same order writeToParcel writes; because all five fields are Strings,
            // swapping the order on either side mixes fields up without any error, and a null
            // string fails the !! check.
            return Hyperlink(
                view = parcel.readString()!!,
                viewData = parcel.readString()!!,
                viewTitle = parcel.readString()!!,
                label = parcel.readString()!!,
                imageUrl = parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<Hyperlink?> {
            return arrayOfNulls(size)
        }

    }
}
