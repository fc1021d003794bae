/*
 * Pairs a button title with the CatalogBaseAction it triggers, filled by Gson and parceled as the
 * title followed by the action's own encoding. Neither field is nullable, so no presence flag is
 * written and the Parcel constructor reads both unconditionally.
 */
package app.daldenix.catalog

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class PromoBannerButton(
    @SerializedName("title") private val title: String,
    @SerializedName("action") private val action: CatalogBaseAction,
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        CatalogBaseAction.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        action.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PromoBannerButton) return false

        if (title != other.title) return false
        if (action != other.action) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        // Hashing delegates to CatalogBaseAction.hashCode, so buttons with equal titles and equal
        // actions hash the same.
        result = 31 * result + action.hashCode()
        return result
    }

    override fun toString(): String {
        return "AppsCatalogPromoBannerButtonDto(title=$title, action=$action)"
    }

    companion object CREATOR : Parcelable.Creator<PromoBannerButton> {
        override fun createFromParcel(parcel: Parcel): PromoBannerButton {
            return PromoBannerButton(parcel)
        }

        override fun newArray(size: Int): Array<PromoBannerButton?> {
            return arrayOfNulls(size)
        }
    }
}
