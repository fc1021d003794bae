/*
 * Holds an optional color and an optional vertical alignment for an icon, filled by Gson from
 * "color" and "vertical_align" and carried as a Parcelable. Both fields use the same parcel
 * layout, an int presence flag of 0 or 1 followed by the value's own data, color first and
 * alignment second. ParcelCreator depends on that order to read each flag before the data it
 * guards.
 */
package app.superapp.widget

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.vk.api.generated.superApp.dto.SuperAppUniversalWidgetColorDto
import com.vk.api.generated.superApp.dto.SuperAppUniversalWidgetVerticalAlignDto

class WidgetIconStyle(@SerializedName("color")
private val color: SuperAppUniversalWidgetColorDto? = null,
        @SerializedName("vertical_align")
private val verticalAlign: SuperAppUniversalWidgetVerticalAlignDto? = null) : Parcelable {
    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WidgetIconStyle) return false
        if (color != other.color) return false
        if (verticalAlign != other.verticalAlign) return false
        return true
    }

    override fun hashCode(): Int {
        // Example: color hash 2 with no alignment gives 2 * 31 + 0 = 62, and two styles with both
        // fields null both hash to 0.
        val result = (color?.hashCode() ?: 0) * 31
        return result + (verticalAlign?.hashCode() ?: 0)
    }

    override fun toString(): String =
        "SuperAppUniversalWidgetIconStyleDto(color=$color, verticalAlign=$verticalAlign)"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (color == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            color.writeToParcel(parcel, flags)
        }
        // The alignment flag is written even when color is absent, so the reader finds exactly two
        // flags in every case.
        if (verticalAlign == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            verticalAlign.writeToParcel(parcel, flags)
        }
    }

    class ParcelCreator : Parcelable.Creator<WidgetIconStyle> {
        override fun createFromParcel(parcel: Parcel): WidgetIconStyle = WidgetIconStyle(
            color = if (parcel.readInt() == 0) null else
                SuperAppUniversalWidgetColorDto.CREATOR.createFromParcel(parcel),
            verticalAlign = if (parcel.readInt() == 0) null else
                SuperAppUniversalWidgetVerticalAlignDto.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<WidgetIconStyle?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WidgetIconStyle> = ParcelCreator()
    }
}
