/*
 * Carries an optional color and an optional weight for text, both null by default, and serves as
 * the style type nested inside the other widget classes here. Each field is parceled as a 0/1 int
 * marker, followed when present by the value's own writeToParcel output. The creator reads color,
 * then weight. The enclosing classes write a TextStyle inline with no class tag and call this
 * writeToParcel and TextStyle.CREATOR directly, so the layout here fixes theirs.
 */
package app.superapp.widget

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.vk.api.generated.superApp.dto.SuperAppUniversalWidgetColorDto
import com.vk.api.generated.superApp.dto.SuperAppUniversalWidgetWeightDto

public class TextStyle(
    @field:SerializedName("color")
    private val color: SuperAppUniversalWidgetColorDto? = null,
    @field:SerializedName("weight")
    private val weight: SuperAppUniversalWidgetWeightDto? = null
) : Parcelable {
    public override fun describeContents(): Int = 0

    public override fun writeToParcel(out: Parcel, flags: Int) {
        // A style with neither field set writes exactly two zero ints.
        if (color == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            color.writeToParcel(out, flags)
        }
        if (weight == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            weight.writeToParcel(out, flags)
        }
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<TextStyle> = TextStyleCreator()
    }

    public class TextStyleCreator : Parcelable.Creator<TextStyle> {
        public override fun newArray(size: Int): Array<TextStyle?> = arrayOfNulls(size)

        /**
         * Both markers are read even when color is absent, which keeps the read position aligned
         * for weight.
         */
        public override fun createFromParcel(parcel: Parcel): TextStyle = TextStyle(
            color = if (parcel.readInt() == 0) null else SuperAppUniversalWidgetColorDto.CREATOR.createFromParcel(parcel),
            weight = if (parcel.readInt() == 0) null else SuperAppUniversalWidgetWeightDto.CREATOR.createFromParcel(parcel)
        )
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextStyle) return false

        if (color != other.color) return false
        if (weight != other.weight) return false

        return true
    }


    public override fun hashCode(): Int {
        // Two default styles hash to 0 and compare equal, since both fields are null.
        var result = color?.hashCode() ?: 0
        result = 31 * result + (weight?.hashCode() ?: 0)
        return result
    }


    public override fun toString(): String = buildString {
        append("SuperAppUniversalWidgetTextStyleDto(")
        append("color=$color")
        append(", ")
        append("weight=$weight")
        append(")")
    }
}
