/*
 * Flattens the filter screen's texts and up to three optional selectors into an Android Parcel and
 * rebuilds them in the same order. The strings are written directly. Each selector is preceded by
 * an int presence flag: 0 means null, and 1 is followed by the selector's own fields.
 */
package app.filters

import android.os.Parcel
import android.os.Parcelable

data class FiltersContentUi(
    val title: String? = null,
    val nextButton: String? = null,
    val cancelButton: String? = null,
    val genderSelector: GenderSelector? = null,
    val ageSelector: AgeSelector? = null,
    val verifiedOnlySelector: VerifiedOnlySelector? = null
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(nextButton)
        dest.writeString(cancelButton)
        // The flags and selectors must stay in gender, age, verified order, because
        // createFromParcel reads them in that order. Reordering either side would misalign every
        // later read.
        if (genderSelector == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            genderSelector.writeToParcel(dest, flags)
        }
        if (ageSelector == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            ageSelector.writeToParcel(dest, flags)
        }
        if (verifiedOnlySelector == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            verifiedOnlySelector.writeToParcel(dest, flags)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<FiltersContentUi> {
        /**
         * For each selector, a flag of 0 yields null and any other value hands the parcel to that
         * type's CREATOR, which must read exactly what its writeToParcel wrote.
         */
        override fun createFromParcel(parcel: Parcel) = FiltersContentUi(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else GenderSelector.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else AgeSelector.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() != 0) VerifiedOnlySelector.CREATOR.createFromParcel(parcel) else null
        )

        override fun newArray(size: Int): Array<FiltersContentUi?> = arrayOfNulls(size)
    }
}
