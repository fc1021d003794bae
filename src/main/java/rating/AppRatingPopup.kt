/*
 * Parcelable value class for a rating popup that nests a final popup and an alternative popup.
 * writeToParcel flattens everything into one parcel: four strings and an Int, then the two nested
 * popups inline, then the nullable analyticSource. PopupCreator reads in that same sequence. The
 * nested popups carry no class name, so each is rebuilt by its own CREATOR.
 */
package rating

import android.os.Parcel
import android.os.Parcelable

data class AppRatingPopup(
    val title: String,
    val subtitle: String,
    val limitValue: Int,
    val buttonText: String,
    val inputHint: String,
    val finalPopup: AppRatingFinalPopup,
    val alternativePopup: AppRatingAlternativePopup,
    val analyticSource: String?
) : Parcelable {
    private object PopupCreator : Parcelable.Creator<AppRatingPopup> {
        override fun createFromParcel(parcel: Parcel): AppRatingPopup {
            val title = parcel.readString()!!
            val subtitle = parcel.readString()!!
            val limitValue = parcel.readInt()
            val buttonText = parcel.readString()!!
            val inputHint = parcel.readString()!!
            // The nested popups are read inline through their CREATORs, matching the direct
            // writeToParcel calls, and must stay at this position in the sequence.
            val finalPopup = AppRatingFinalPopup.CREATOR.createFromParcel(parcel)
            val alternativePopup = AppRatingAlternativePopup.CREATOR.createFromParcel(parcel)
            // No !! here, because analyticSource is the only field allowed to come back null.
            val analyticSource = parcel.readString()
            return AppRatingPopup(
                title,
                subtitle,
                limitValue,
                buttonText,
                inputHint,
                finalPopup,
                alternativePopup,
                analyticSource
            )
        }

        override fun newArray(size: Int): Array<AppRatingPopup?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AppRatingPopup> = PopupCreator
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(subtitle)
        dest.writeInt(limitValue)
        dest.writeString(buttonText)
        dest.writeString(inputHint)
        // Writing the nested objects inline skips the class-name header that writeParcelable adds,
        // so reading must use the concrete CREATOR.
        finalPopup.writeToParcel(dest, flags)
        alternativePopup.writeToParcel(dest, flags)
        dest.writeString(analyticSource)
    }

}
