/*
 * Describes one video clip by id, url and text, and parcels the three strings in declaration
 * order.
 */
package app.privofen.ui

import android.os.Parcel
import android.os.Parcelable

data class VideoClip(
    val id: String,
    val url: String,
    val text: String,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(url)
        dest.writeString(text)
    }

    companion object CREATOR : Parcelable.Creator<VideoClip> {

        /**
         * Reads in the order written; a null in any of the three strings throws on !!.
         */
        override fun createFromParcel(parcel: Parcel): VideoClip {
            return VideoClip(
                id = parcel.readString()!!,
                url = parcel.readString()!!,
                text = parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<VideoClip?> {
            return arrayOfNulls(size)
        }

    }
}
