/*
 * Holds a swipe flag and an optional sympathy status, and flattens them into an Android Parcel by
 * hand. writeToParcel and CREATOR.createFromParcel must agree on one layout: an int for the flag,
 * then an int presence marker, then the enum's name only when the marker is 1.
 */
package app.privofen.ui

import android.os.Parcel
import android.os.Parcelable
import ru.meltenex.sunlight.video_reviews_api.presentation.SympathyStatus

data class DatingUI(
    val isSwipeEnabled: Boolean,
    val sympathy: SympathyStatus?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (isSwipeEnabled) 1 else 0)
        // The presence marker comes first so the reader knows whether a string follows; without it
        // a null status could not be told apart from a missing one.
        if (sympathy == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(sympathy.name)
        }
    }
    companion object CREATOR : Parcelable.Creator<DatingUI> {

        override fun createFromParcel(parcel: Parcel): DatingUI {
            val isSwipeEnabled: Boolean = parcel.readInt() != 0
            val sympathy: SympathyStatus? =
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // The status travels by constant name, so valueOf throws
                    // IllegalArgumentException if the name read back matches no SympathyStatus
                    // constant.
                    SympathyStatus.valueOf(parcel.readString()!!)
                }
            return DatingUI(isSwipeEnabled, sympathy)
        }

        override fun newArray(size: Int): Array<DatingUI?> {
            return arrayOfNulls(size)
        }

    }
}
