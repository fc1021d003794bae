/*
 * Holds the panel shown on a catalog card, with a required title and background colours and an
 * optional subtitle, arrow colours and button. Optional nested objects get a 0/1 flag before their
 * inline data, while the optional list relies on writeStringList to encode null by itself. The
 * creator reads everything back in the same sequence.
 */
package app.daldenix.catalog

import android.os.Parcel
import android.os.Parcelable
import base.CatalogButton
import com.google.gson.annotations.SerializedName

data class CatalogItemPayloadCardPanelDto(
    @SerializedName("title")
    private val title: CatalogLabel,

    @SerializedName("background_color")
    private val backgroundColor: List<String>,

    @SerializedName("subtitle")
    private val subtitle: CatalogLabel?,

    @SerializedName("arrow_color")
    private val arrowColor: List<String>?,

    @SerializedName("button")
    private val button: CatalogButton?,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun toString(): String =
        "AppsDaldenixCatalogItemPayloadCardPanelDto(title=$title, backgroundColor=$backgroundColor, subtitle=" +
            "$subtitle, arrowColor=$arrowColor, button=$button)"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        title.writeToParcel(dest, flags)
        dest.writeStringList(backgroundColor)
        if (subtitle == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            subtitle.writeToParcel(dest, flags)
        }
        // arrowColor has no flag because writeStringList records null as a negative length and
        // createStringArrayList turns that back into null; this is why the creator reads it
        // without !!.
        dest.writeStringList(arrowColor)
        if (button == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            button.writeToParcel(dest, flags)
        }
    }

    class CatalogItemPayloadCardPanelCreator : Parcelable.Creator<CatalogItemPayloadCardPanelDto> {
        override fun createFromParcel(parcel: Parcel): CatalogItemPayloadCardPanelDto {
            // backgroundColor is never null when written, so the !! on its read cannot fail for a
            // Parcel produced by writeToParcel.
            return CatalogItemPayloadCardPanelDto(
                title = CatalogLabel.CREATOR.createFromParcel(parcel),
                backgroundColor = parcel.createStringArrayList()!!,
                subtitle = if (parcel.readInt() == 0) {
                    null
                } else {
                    CatalogLabel.CREATOR.createFromParcel(parcel)
                },
                arrowColor = parcel.createStringArrayList(),
                button = if (parcel.readInt() == 0) {
                    null
                } else {
                    CatalogButton.CREATOR.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<CatalogItemPayloadCardPanelDto?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CatalogItemPayloadCardPanelDto> = CatalogItemPayloadCardPanelCreator()
    }
}
