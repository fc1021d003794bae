/*
 * Models a catalog item header with a required title and an optional subtitle and button. Each
 * nested value is written inline through its own writeToParcel. Each optional value is preceded by
 * an int flag that tells the creator whether to read it, and the creator mirrors the write order
 * exactly.
 */
package app.daldenix.catalog

import android.os.Parcel
import android.os.Parcelable
import base.CatalogButton
import base.CatalogText
import com.google.gson.annotations.SerializedName

data class CatalogItemHeaderDto(
    @SerializedName("title")
    private val title: CatalogText,

    @SerializedName("subtitle")
    private val subtitle: CatalogText?,

    @SerializedName("button")
    private val button: CatalogButton?,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun toString(): String =
        "AppsDaldenixCatalogItemHeaderDto(title=$title, subtitle=$subtitle, button=$button)"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        title.writeToParcel(dest, flags)
        // Flag 0 means absent and 1 means a serialized value follows; a header with no subtitle
        // but with a button therefore parcels as title, 0, 1, button.
        if (subtitle == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            subtitle.writeToParcel(dest, flags)
        }

        if (button == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            button.writeToParcel(dest, flags)
        }
    }

    class CatalogItemHeaderCreator : Parcelable.Creator<CatalogItemHeaderDto> {
        override fun createFromParcel(parcel: Parcel): CatalogItemHeaderDto {
            // Kotlin evaluates these named arguments from top to bottom, so each flag is read only
            // after the value before it has been consumed.
            return CatalogItemHeaderDto(
                title = CatalogText.CREATOR.createFromParcel(parcel),
                subtitle = if (parcel.readInt() == 0) {
                    null
                } else {
                    CatalogText.CREATOR.createFromParcel(parcel)
                },
                button = if (parcel.readInt() == 0) {
                    null
                } else {
                    CatalogButton.CREATOR.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<CatalogItemHeaderDto?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CatalogItemHeaderDto> = CatalogItemHeaderCreator()
    }
}
