/*
 * Pairs a text value with an optional TextStyle. It parcels them as a string, then a 0/1 marker,
 * then the style's fields when present. The creator reads in that order and asserts the string is
 * non-null, matching the non-null value field. equals and hashCode are value-based over both
 * fields.
 */
package app.superapp.widget

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

public class TextBlock(
    @field:SerializedName("value")
    private val value: String,
    @field:SerializedName("style")
    private val style: TextStyle?
) : Parcelable {
    public override fun describeContents(): Int = 0

    public override fun writeToParcel(out: Parcel, flags: Int) {
        // value is a non-null String, so the reader's !! fails only if the parcel data does not
        // follow this layout.
        out.writeString(value)
        if (style == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            style.writeToParcel(out, flags)
        }
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<TextBlock> = TextBlockCreator()
    }

    public class TextBlockCreator : Parcelable.Creator<TextBlock> {
        public override fun newArray(size: Int): Array<TextBlock?> = arrayOfNulls(size)

        /**
         * The string is consumed before the style marker, and swapping the two reads would
         * misalign everything after it.
         */
        public override fun createFromParcel(parcel: Parcel): TextBlock = TextBlock(
            value = parcel.readString()!!,
            style = if (parcel.readInt() == 0) null else TextStyle.CREATOR.createFromParcel(parcel)
        )
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextBlock) return false

        if (value != other.value) return false
        if (style != other.style) return false

        return true
    }


    public override fun hashCode(): Int {
        var result = value.hashCode()
        result = 31 * result + (style?.hashCode() ?: 0)
        return result
    }


    public override fun toString(): String = buildString {
        append("SuperAppUniversalWidgetTextBlockDto(")
        append("value=$value")
        append(", ")
        append("style=$style")
        append(")")
    }
}
