/*
 * Carries a text value with optional color strings, mapped by Gson from JSON and passed through
 * Android Parcels as the value string followed by the color list, read back in that same order.
 */
package app.daldenix.catalog

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

public data class AppsDaldenixCatalogItemTextDto(
    @SerializedName("value")
    private val `value`: String,
    @SerializedName("colors")
    private val colors: List<String>?
) : Parcelable {
    public companion object CREATOR : Parcelable.Creator<AppsDaldenixCatalogItemTextDto> {
        /**
         * The !! rejects a null value string, while a null colors list round-trips as null rather
         * than as an empty list.
         */
        public override fun createFromParcel(parcel: Parcel): AppsDaldenixCatalogItemTextDto =
                AppsDaldenixCatalogItemTextDto(parcel.readString()!!, parcel.createStringArrayList())

        public override fun newArray(size: Int): Array<AppsDaldenixCatalogItemTextDto?> =
                arrayOfNulls(size)
    }

    public override fun writeToParcel(out: Parcel, `flags`: Int): Unit {
        out.writeString(value)
        out.writeStringList(colors)
    }

    public override fun describeContents(): Int = 0
}
