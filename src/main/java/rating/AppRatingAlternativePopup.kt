/*
 * Parcelable value class of three popup texts. writeToParcel writes title, subtitle and buttonText
 * in that order. Android finds the @JvmField CREATOR as a static field and uses it to rebuild an
 * instance by reading the strings back in the same order.
 */
package rating

import android.os.Parcel
import android.os.Parcelable

data class AppRatingAlternativePopup(
    val title: String,
    val subtitle: String,
    val buttonText: String
) : Parcelable {
    /**
     * Reads in write order; a string written as null fails the !! check with NullPointerException.
     */
    private object AlternativePopupCreator : Parcelable.Creator<AppRatingAlternativePopup> {
        override fun createFromParcel(parcel: Parcel): AppRatingAlternativePopup {
            val title = parcel.readString()!!
            val subtitle = parcel.readString()!!
            val buttonText = parcel.readString()!!
            return AppRatingAlternativePopup(title, subtitle, buttonText)
        }

        override fun newArray(size: Int): Array<AppRatingAlternativePopup?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AppRatingAlternativePopup> = AlternativePopupCreator
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(subtitle)
        dest.writeString(buttonText)
    }

}
