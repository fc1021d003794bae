/*
 * Holds a catalog list entry with a title, section id, optional logo and optional color strings,
 * filled by Gson from the named JSON keys and carried between Android components as a Parcelable.
 * writeToParcel and createFromParcel must keep the same field order (title, section id, logo,
 * colors), because a change on one side makes the other read the wrong values.
 */
package app.daldenix.catalog

import android.os.Parcel
import android.os.Parcelable
import base.CatalogImage
import com.google.gson.annotations.SerializedName

public data class AppsDaldenixCatalogItemPayloadListItemDto(
    @SerializedName("title")
    private val title: String,
    @SerializedName("section_id")
    private val sectionId: String,
    @SerializedName("logo")
    private val logo: CatalogImage?,
    @SerializedName("colors")
    private val colors: List<String>?
) : Parcelable {
    public companion object CREATOR : Parcelable.Creator<AppsDaldenixCatalogItemPayloadListItemDto> {
        /**
         * Fields are read in write order, and the !! on both strings throws if a null string comes
         * back, so title and section id must be non-null when written. The logo's CREATOR is
         * looked up through this DTO's class loader.
         */
        public override fun createFromParcel(parcel: Parcel): AppsDaldenixCatalogItemPayloadListItemDto =
                AppsDaldenixCatalogItemPayloadListItemDto(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readParcelable<CatalogImage>(
                        AppsDaldenixCatalogItemPayloadListItemDto::class.java.classLoader
                    ),
                    parcel.createStringArrayList()
                )

        public override fun newArray(size: Int): Array<AppsDaldenixCatalogItemPayloadListItemDto?> =
                arrayOfNulls(size)
    }

    public override fun writeToParcel(out: Parcel, `flags`: Int): Unit {
        out.writeString(title)
        out.writeString(sectionId)
        out.writeParcelable(logo, `flags`)
        // A null colors list is written as a marker that createStringArrayList reads back as null,
        // so a null list and an empty list stay distinct.
        out.writeStringList(colors)
    }

    public override fun describeContents(): Int = 0
}
