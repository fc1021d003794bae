/*
 * Parcelable value class of a popup's title, subtitle and two button texts. writeToParcel writes
 * the four strings in declaration order, and FinalPopupCreator, exposed through the @JvmField
 * CREATOR, reads them back in that same order. AppRatingPopup embeds it by calling these two
 * methods directly, with no type marker in the parcel.
 */
package rating

import android.os.Parcel
import android.os.Parcelable

data class AppRatingFinalPopup(
    val title: String,
    val subtitle: String,
    val mainButtonText: String,
    val otherButtonText: String
) : Parcelable {
    private object FinalPopupCreator : Parcelable.Creator<AppRatingFinalPopup> {
        /**
         * Throws NullPointerException if any of the four strings was written as null.
         */
        override fun createFromParcel(parcel: Parcel): AppRatingFinalPopup {
            val title = parcel.readString()!!
            val subtitle = parcel.readString()!!
            val mainButtonText = parcel.readString()!!
            val otherButtonText = parcel.readString()!!
            return AppRatingFinalPopup(title, subtitle, mainButtonText, otherButtonText)
        }

        override fun newArray(size: Int): Array<AppRatingFinalPopup?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AppRatingFinalPopup> = FinalPopupCreator
    }

    override fun describeContents(): Int = 0

    /**
     * Changing this order needs the same change in createFromParcel, or values land in the wrong
     * fields without any error.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(subtitle)
        dest.writeString(mainButtonText)
        dest.writeString(otherButtonText)
    }
}
