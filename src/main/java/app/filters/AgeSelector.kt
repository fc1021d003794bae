/*
 * Carries an age-range selector through an Android Parcel. writeToParcel writes the fields in a
 * fixed order, and the creator reads them back in that same order, so the two sequences must
 * change together. Each nullable age goes behind an int flag.
 */
package app.filters

import android.os.Parcel
import android.os.Parcelable

data class AgeSelector(
    val title: String,
    val subtitle: String,
    val minAge: Float?,
    val maxAge: Float?,
    val minAgeParamName: String,
    val maxAgeParamName: String,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(subtitle)
        // A 0 flag means no float follows. For example, minAge 18.0 writes 1 and then 18.0, while
        // null writes only 0.
        if (minAge == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeFloat(minAge)
        }
        if (maxAge == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeFloat(maxAge)
        }
        dest.writeString(minAgeParamName)
        dest.writeString(maxAgeParamName)
    }

    class AgeSelectorCreator : Parcelable.Creator<AgeSelector> {
        override fun createFromParcel(parcel: Parcel): AgeSelector {
            // The reads mirror writeToParcel exactly. The !! calls rely on the non-null strings
            // that writeToParcel stored.
            return AgeSelector(
                title = parcel.readString()!!,
                subtitle = parcel.readString()!!,
                minAge = if (parcel.readInt() == 0) null else parcel.readFloat(),
                maxAge = if (parcel.readInt() == 0) null else parcel.readFloat(),
                minAgeParamName = parcel.readString()!!,
                maxAgeParamName = parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<AgeSelector?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AgeSelector> = AgeSelectorCreator()
    }
}
