/*
 * Parcels a set of filter parameters. A resetting flag goes as an int, then four nullable string
 * pairs go as serialized objects. The creator reads them back in the identical order and casts
 * each pair back to its type. Any new field must be added to both sides at the same position.
 */
package app.filters

import android.os.Parcel
import android.os.Parcelable

data class FilterParams(
    val isParamsResetting: Boolean = false,
    val gender: Pair<String, String>? = null,
    val minAge: Pair<String, String>? = null,
    val maxAge: Pair<String, String>? = null,
    val isVerifiedOnly: Pair<String, String>? = null,
) : Parcelable {

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The boolean travels as 1 or 0. On read, any nonzero value becomes true.
        dest.writeInt(if (isParamsResetting) 1 else 0)
        // Kotlin Pair is Serializable, so each nullable pair can travel this way without a custom
        // format.
        dest.writeSerializable(gender)
        dest.writeSerializable(minAge)
        dest.writeSerializable(maxAge)
        dest.writeSerializable(isVerifiedOnly)
    }

    class FilterParamsIsVerifiedCreator : Parcelable.Creator<FilterParams> {
        override fun createFromParcel(parcel: Parcel): FilterParams {
            // Order matters here: the flag comes first, then gender, minAge, maxAge and
            // isVerifiedOnly. The casts are unchecked.
            return FilterParams(
                isParamsResetting = parcel.readInt() != 0,
                gender = parcel.readSerializable() as Pair<String, String>?,
                minAge = parcel.readSerializable() as Pair<String, String>?,
                maxAge = parcel.readSerializable() as Pair<String, String>?,
                isVerifiedOnly = parcel.readSerializable() as Pair<String, String>?,
            )
        }

        override fun newArray(size: Int): Array<FilterParams?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Prints all five fields in constructor order.
     */
    override fun toString(): String {
        return "FilterParams(isParamsResetting=$isParamsResetting, gender=$gender, minAge=$minAge, maxAge=$maxAge, isVerifiedOnly=$isVerifiedOnly)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FilterParams> = FilterParamsIsVerifiedCreator()
    }
}
