/*
 * Holds the middle section of an informer row: a required title style, optional subtitle styles,
 * an optional single button, an optional list of buttons and an optional vertical alignment.
 * writeToParcel writes title first with no marker, then puts each optional field behind a 0/1 int
 * marker. The buttons list adds its element count after the marker and then writes each element
 * inline. InformerRowMiddleCreator mirrors that layout exactly, so any field added or reordered
 * must change in both places together. Equality and hashing compare all six fields, with buttons
 * compared as lists.
 */
package app.superapp.widget

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.vk.api.generated.superApp.dto.SuperAppUniversalWidgetVerticalAlignDto

public class InformerRowMiddle(
    @field:SerializedName("title")
    private val title: TextStyle,
    @field:SerializedName("subtitle")
    private val subtitle: TextStyle?,
    @field:SerializedName("second_subtitle")
    private val secondSubtitle: TextStyle?,
    @field:SerializedName("button")
    private val button: WidgetButtonStyle?,
    @field:SerializedName("buttons")
    private val buttons: List<WidgetButtonStyle>?,
    @field:SerializedName("vertical_align")
    private val verticalAlign: SuperAppUniversalWidgetVerticalAlignDto?
) : Parcelable {
    public override fun describeContents(): Int = 0

    public override fun writeToParcel(out: Parcel, flags: Int) {
        // title is non-null, so it is written bare and the reader decodes it before the first
        // marker.
        title.writeToParcel(out, flags)
        if (subtitle == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            subtitle.writeToParcel(out, flags)
        }
        if (secondSubtitle == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            secondSubtitle.writeToParcel(out, flags)
        }
        if (button == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            button.writeToParcel(out, flags)
        }
        // An empty list is kept distinct from null: empty writes 1 then 0 and reads back as an
        // empty list, while null writes only 0.
        if (buttons == null) {
            out.writeInt(0)
        } else {
            // presence flag, then the element count
            out.writeInt(1)
            out.writeInt(buttons.size)
            // Buttons are written without their own markers, so the reader relies on the count to
            // know how many to decode; for example, two buttons give 1, 2, then two button
            // payloads.
            buttons.forEach { it.writeToParcel(out, flags) }
        }
        if (verticalAlign == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            verticalAlign.writeToParcel(out, flags)
        }
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<InformerRowMiddle> = InformerRowMiddleCreator()
    }

    public class InformerRowMiddleCreator : Parcelable.Creator<InformerRowMiddle> {
        public override fun newArray(size: Int): Array<InformerRowMiddle?> = arrayOfNulls(size)

        /**
         * Arguments run in the same order as the writes: title, subtitle, secondSubtitle, button,
         * buttons, verticalAlign.
         */
        public override fun createFromParcel(parcel: Parcel): InformerRowMiddle = InformerRowMiddle(
            title = TextStyle.CREATOR.createFromParcel(parcel),
            subtitle = if (parcel.readInt() == 0) null else TextStyle.CREATOR.createFromParcel(parcel),
            secondSubtitle = if (parcel.readInt() == 0) null else TextStyle.CREATOR.createFromParcel(parcel),
            button = if (parcel.readInt() == 0) null else WidgetButtonStyle.CREATOR.createFromParcel(parcel),
            buttons = if (parcel.readInt() == 0) null else mutableListOf<WidgetButtonStyle>().apply {
            // repeat runs zero times for a count of 0, which leaves an empty mutable list.
            repeat(parcel.readInt()) {
                add(WidgetButtonStyle.CREATOR.createFromParcel(parcel))
            }
        },
            verticalAlign = if (parcel.readInt() == 0) null else SuperAppUniversalWidgetVerticalAlignDto.CREATOR.createFromParcel(parcel)
        )
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InformerRowMiddle) return false

        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (secondSubtitle != other.secondSubtitle) return false
        if (button != other.button) return false
        // List equality compares size and elements in order, so the same buttons in a different
        // order are unequal.
        if (buttons != other.buttons) return false
        if (verticalAlign != other.verticalAlign) return false

        return true
    }


    public override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + (subtitle?.hashCode() ?: 0)
        result = 31 * result + (secondSubtitle?.hashCode() ?: 0)
        result = 31 * result + (button?.hashCode() ?: 0)
        // The list hash depends on element order and on each button's hashCode.
        result = 31 * result + (buttons?.hashCode() ?: 0)
        result = 31 * result + (verticalAlign?.hashCode() ?: 0)
        return result
    }


    public override fun toString(): String = buildString {
        append("SuperAppUniversalWidgetTypeInformerRootStyleRowMiddleDto(")
        append("title=$title")
        append(", ")
        append("subtitle=$subtitle")
        append(", ")
        append("secondSubtitle=$secondSubtitle")
        append(", ")
        append("button=$button")
        append(", ")
        append("buttons=$buttons")
        append(", ")
        append("verticalAlign=$verticalAlign")
        append(")")
    }
}
