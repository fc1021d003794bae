/*
 * Carries one entry of a horizontal category list, a title plus the section id it points to, read
 * by Gson and sent between components as a Parcel of two strings.
 */
package app.daldenix.catalog

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CatalogCategoryListItemDto(
    @SerializedName("title")
    private val title: String,

    @SerializedName("section_id")
    private val sectionId: String,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun toString(): String =
        "AppsDaldenixCatalogItemPayloadCategoriesHorizontalListItemDto(title=$title, sectionId=$sectionId)"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(sectionId)
    }

    class CatalogCategoryListItemCreator : Parcelable.Creator<CatalogCategoryListItemDto> {
        override fun createFromParcel(parcel: Parcel): CatalogCategoryListItemDto {
            // Both strings are read back with !! in the order they were written; reading them in a
            // different order would silently swap title and section id instead of failing.
            return CatalogCategoryListItemDto(
                title = parcel.readString()!!,
                sectionId = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CatalogCategoryListItemDto?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CatalogCategoryListItemDto> = CatalogCategoryListItemCreator()
    }
}
