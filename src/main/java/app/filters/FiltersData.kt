/*
 * Bundles a nullable parameter name and a FiltersContentUi into one Parcelable. The nested content
 * follows the string without a presence flag, so it always reads back non-null.
 */
package app.filters

import android.os.Parcel
import android.os.Parcelable

data class FiltersData(
    val skipFiltersParamName: String?,
    val filtersContentUi: FiltersContentUi
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(skipFiltersParamName)
        filtersContentUi.writeToParcel(dest, flags)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<FiltersData> {
        /**
         * Reads the string first and then the nested content, mirroring writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel) = FiltersData(
            parcel.readString(),
            FiltersContentUi.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<FiltersData?> = arrayOfNulls(size)
    }
}
