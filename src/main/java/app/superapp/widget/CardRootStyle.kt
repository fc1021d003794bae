/*
 * Holds the JSON-mapped style for a card root, a padding flag plus three optional text styles, and
 * lets it travel through an Android Parcel. writeToParcel and
 * CardRootStyleCreator.createFromParcel must use the same slots in the same order. The flag goes
 * first as an int. Then each of title, subtitle and secondSubtitle gets an int presence marker, 0
 * for null or 1 for present, followed by that TextStyle's own fields when present. equals and
 * hashCode compare all four fields by value, so two styles decoded from identical parcel data
 * compare equal.
 */
package app.superapp.widget

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

public class CardRootStyle(
    @field:SerializedName("image_padding")
    private val imagePadding: Boolean,
    @field:SerializedName("title")
    private val title: TextStyle?,
    @field:SerializedName("subtitle")
    private val subtitle: TextStyle?,
    @field:SerializedName("second_subtitle")
    private val secondSubtitle: TextStyle?
) : Parcelable {
    public override fun describeContents(): Int = 0

    public override fun writeToParcel(out: Parcel, flags: Int) {
        // The Boolean is stored as an int, and the reader treats any nonzero value as true.
        out.writeInt(if (imagePadding) 1 else 0)
        if (title == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // title is smart-cast to non-null here, and the TextStyle writes its fields inline
            // right after the marker, with no class tag.
            title.writeToParcel(out, flags)
        }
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
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<CardRootStyle> = CardRootStyleCreator()
    }

    public class CardRootStyleCreator : Parcelable.Creator<CardRootStyle> {
        public override fun newArray(size: Int): Array<CardRootStyle?> = arrayOfNulls(size)

        public override fun createFromParcel(parcel: Parcel): CardRootStyle = CardRootStyle(
            imagePadding = parcel.readInt() != 0,
            title = if (parcel.readInt() == 0) null else TextStyle.CREATOR.createFromParcel(parcel),
            subtitle = if (parcel.readInt() == 0) null else TextStyle.CREATOR.createFromParcel(parcel),
            secondSubtitle = if (parcel.readInt() == 0) null else TextStyle.CREATOR.createFromParcel(parcel)
        )
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CardRootStyle) return false

        if (imagePadding != other.imagePadding) return false
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (secondSubtitle != other.secondSubtitle) return false

        return true
    }


    public override fun hashCode(): Int {
        // Starts from 1 or 0 for the flag, then folds in each style with the 31 multiplier, using
        // 0 for a null style; for example, true with all styles null gives 1, 31, 961, then 29791.
        var result = if (imagePadding) 1 else 0
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (subtitle?.hashCode() ?: 0)
        result = 31 * result + (secondSubtitle?.hashCode() ?: 0)
        return result
    }


    public override fun toString(): String = buildString {
        append("SuperAppUniversalWidgetTypeCardRootStyleDto(")
        append("imagePadding=$imagePadding")
        append(", ")
        append("title=$title")
        append(", ")
        append("subtitle=$subtitle")
        append(", ")
        append("secondSubtitle=$secondSubtitle")
        append(")")
    }
}
