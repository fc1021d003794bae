package app.daldenix.catalog

import android.os.Parcel
import android.os.Parcelable
import R6.c_2

/**
 * Parcel layout is value, then colors; the reader must follow the same order as writeToParcel.
 */
public data class AppsDaldenixCatalogItemTextDto(
    @c_2("value")
    private val `value`: String,
    @c_2("colors")
    private val colors: List<String>?
) : Parcelable {
    public companion object CREATOR : Parcelable.Creator<AppsDaldenixCatalogItemTextDto> {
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
