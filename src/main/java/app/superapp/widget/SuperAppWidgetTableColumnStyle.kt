/*
 * Groups optional style settings for a table column: an image style, title and subtitle text
 * styles, and an alignment, each mapped from a JSON key by Gson. Every field defaults to null, so
 * a column can carry any subset of them. writeToParcel and ParcelCreator share one layout: for
 * each field in turn, either a 0 for absent or a 1 followed by that object's own parcel data. Both
 * sides must keep the same field order. Equality compares all four fields, and the hash treats
 * each missing field as 0.
 */
package app.superapp.widget

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.vk.api.generated.superApp.dto.SuperAppUniversalWidgetAlignDto
import com.vk.api.generated.superApp.dto.SuperAppUniversalWidgetImageStyleDto

class SuperAppWidgetTableColumnStyle(
    @SerializedName("image")
    private val imageStyle: SuperAppUniversalWidgetImageStyleDto? = null,
    @SerializedName("title")
    private val title: TextStyle? = null,
    @SerializedName("subtitle")
    private val subtitle: TextStyle? = null,
    @SerializedName("align")
    private val align: SuperAppUniversalWidgetAlignDto? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SuperAppWidgetTableColumnStyle) return false

        if (imageStyle != other.imageStyle) return false
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (align != other.align) return false

        return true
    }

    override fun hashCode(): Int {
        var result = imageStyle?.hashCode() ?: 0
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (subtitle?.hashCode() ?: 0)
        result = 31 * result + (align?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SuperAppUniversalWidgetTypeTableColumnItemRootStyleDto(" +
                "image=$imageStyle, title=$title, subtitle=$subtitle, align=$align)"
    }

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        // Nested objects are written with their own writeToParcel rather than writeParcelable, so
        // no class name goes into the parcel, and the reader must therefore call each type's
        // CREATOR directly instead of readParcelable.
        if (imageStyle == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            imageStyle.writeToParcel(parcel, flags)
        }
        if (title == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            title.writeToParcel(parcel, flags)
        }
        if (subtitle == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            subtitle.writeToParcel(parcel, flags)
        }
        if (align == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            align.writeToParcel(parcel, flags)
        }
    }

    class ParcelCreator : Parcelable.Creator<SuperAppWidgetTableColumnStyle> {
        override fun createFromParcel(parcel: Parcel): SuperAppWidgetTableColumnStyle {
            // Each block reads its flag and, when the flag is nonzero, lets the nested CREATOR
            // consume exactly the bytes its writeToParcel produced, leaving the parcel at the next
            // flag.
            val superAppUniversalWidgetImageStyleDto = parcel.run {
                val nullCheck = readInt()
                if (nullCheck == 0) null else SuperAppUniversalWidgetImageStyleDto.CREATOR.createFromParcel(
                    parcel
                )
            }
            // Title and subtitle share the TextStyle type, so only their position in the parcel
            // tells them apart, and swapping these two blocks would swap the values.
            val textStyleTitle = parcel.run {
                val nullCheck = readInt()
                if (nullCheck == 0) null else TextStyle.CREATOR.createFromParcel(parcel)
            }
            val textStyleSubtitle = parcel.run {
                val nullCheck = readInt()
                if (nullCheck == 0) null else TextStyle.CREATOR.createFromParcel(parcel)
            }
            val superAppUniversalWidgetAlignDto = parcel.run {
                val nullCheck = readInt()
                if (nullCheck == 0) null else SuperAppUniversalWidgetAlignDto.CREATOR.createFromParcel(
                    parcel
                )
            }
            return SuperAppWidgetTableColumnStyle(
                superAppUniversalWidgetImageStyleDto,
                textStyleTitle,
                textStyleSubtitle,
                superAppUniversalWidgetAlignDto
            )
        }

        override fun newArray(i: Int): Array<SuperAppWidgetTableColumnStyle?> {
            return arrayOfNulls(i)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SuperAppWidgetTableColumnStyle> = ParcelCreator()
    }
}
