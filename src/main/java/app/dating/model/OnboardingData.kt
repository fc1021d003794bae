/*
 * Parcels an onboarding flow's id and ordered slide list. The private constructor reads the id,
 * then the count, then each slide, in the same order that writeToParcel writes them, so the two
 * must change together.
 */
package app.dating.model

import android.os.Parcel
import android.os.Parcelable

data class OnboardingData(
    val id: String,
    val slides: List<SlideItem>
): Parcelable {
    // Null entries read from the parcel are kept in the list as they are
    @Suppress("UNCHECKED_CAST")
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt().let {
            // The count read just before sets both the list's starting capacity and how many
            // slides are read; a count of zero gives an empty list.
            ArrayList<SlideItem?>(it).apply {
                repeat(it) {
                    this.add(parcel.readParcelable(OnboardingData::class.java.classLoader))
                }
            } as List<SlideItem>
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(slides.size)
        slides.forEach {
            parcel.writeParcelable(it, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OnboardingData> {
        override fun createFromParcel(parcel: Parcel): OnboardingData {
            return OnboardingData(parcel)
        }

        override fun newArray(size: Int): Array<OnboardingData?> {
            return arrayOfNulls(size)
        }
    }
}
