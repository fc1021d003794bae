/*
 * Carries two optional style strings for a snippet, each defaulting to null so that either one may
 * be absent from JSON or from the constructor call. Both go into the parcel as plain nullable
 * strings with no presence flag. The creator reads them back in the same order, background first
 * and text second. Equality and hash cover both values.
 */
package action.links

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

public class ActionLinksActionSnippetStyleDto(
    @SerializedName("background_color")
    public val backgroundColor: String? = null,
    @SerializedName("text_color")
    public val textColor: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionLinksActionSnippetStyleDto) return false
        if (backgroundColor != other.backgroundColor) return false
        if (textColor != other.textColor) return false
        return true
    }

    override fun hashCode(): Int {
        var result = backgroundColor?.hashCode() ?: 0
        result = 31 * result + (textColor?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "ActionLinksActionSnippetStyleDto(backgroundColor=$backgroundColor, textColor=$textColor)"

    /**
     * writeString stores null directly, so no flag is needed. Swapping these two lines without
     * also swapping the reads in createFromParcel would exchange the two colors.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.backgroundColor)
        parcel.writeString(this.textColor)
    }

    class ActionLinksActionSnippetStyleDtoCreator : Parcelable.Creator<ActionLinksActionSnippetStyleDto> {
        override fun createFromParcel(parcel: Parcel): ActionLinksActionSnippetStyleDto {
            return ActionLinksActionSnippetStyleDto(parcel.readString(),parcel.readString())
        }

        override fun newArray(size: Int): Array<ActionLinksActionSnippetStyleDto?> = arrayOfNulls(size)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<ActionLinksActionSnippetStyleDto> = ActionLinksActionSnippetStyleDtoCreator()
    }
}
