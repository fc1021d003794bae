/*
 * Holds the display data of a link snippet: four required strings, plus optional timestamps,
 * images, style and target, mapped from JSON by Gson names. writeToParcel and the creator must
 * stay in step. The required strings go first. Each nullable field follows either as a bare 0 or
 * as 1 plus its value. The image list adds its size before the items, and images and style write
 * themselves through their own parcel code. target is written last as a nullable string with no
 * flag. equals and hashCode use all ten fields.
 */
package action.links

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.vk.api.generated.base.dto.BaseImageDto

public class ActionLinksActionSnippetDto(
    @SerializedName("description")
    public val description: String,
    @SerializedName("open_title")
    public val openTitle: String,
    @SerializedName("title")
    public val title: String,
    @SerializedName("type_name")
    public val typeName: String,
    @SerializedName("date")
    public val date: Int?,
    @SerializedName("image")
    public val image: List<BaseImageDto>?,
    @SerializedName("show_ts")
    public val showTs: Int?,
    @SerializedName("hide_ts")
    public val hideTs: Int?,
    @SerializedName("style")
    public val style: ActionLinksActionSnippetStyleDto?,
    @SerializedName("target")
    public val target: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionLinksActionSnippetDto) return false
        if (description != other.description) return false
        if (openTitle != other.openTitle) return false
        if (title != other.title) return false
        if (typeName != other.typeName) return false
        if (date != other.date) return false
        if (image != other.image) return false
        if (showTs != other.showTs) return false
        if (hideTs != other.hideTs) return false
        if (style != other.style) return false
        if (target != other.target) return false
        return true
    }

    /**
     * Null fields add 0 to the hash, which matches equals, where two nulls compare equal.
     */
    override fun hashCode(): Int {
        var result = description.hashCode()
        result = 31 * result + openTitle.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + typeName.hashCode()
        result = 31 * result + (date?.hashCode() ?: 0)
        result = 31 * result + (image?.hashCode() ?: 0)
        result = 31 * result + (showTs?.hashCode() ?: 0)
        result = 31 * result + (hideTs?.hashCode() ?: 0)
        result = 31 * result + (style?.hashCode() ?: 0)
        result = 31 * result + (target?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "ActionLinksActionSnippetDto(description=$description, openTitle=$openTitle, title=$title, typeName=$typeName, date=$date, image=$image, showTs=$showTs, hideTs=$hideTs, style=$style, target=$target)"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.description)
        parcel.writeString(this.openTitle)
        parcel.writeString(this.title)
        parcel.writeString(this.typeName)
        if (this.date == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.date)
        }
        // A null list writes only 0. Otherwise the code writes 1, then the count, then each image
        // in list order. An empty list therefore writes 1 then 0 and reads back as an empty list,
        // not null.
        if (this.image == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.image.size)
            val it: Iterator<BaseImageDto> = this.image.iterator()
            while (it.hasNext()) {
                it.next().writeToParcel(parcel, flags)
            }
        }
        if (this.showTs == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.showTs)
        }
        if (this.hideTs == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.hideTs)
        }
        if (this.style == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            this.style.writeToParcel(parcel, flags)
        }
        // target needs no presence flag because writeString carries null itself. It must stay the
        // last write, since the creator reads it last.
        parcel.writeString(this.target)
    }

    class ActionLinksActionSnippetDtoCreator : Parcelable.Creator<ActionLinksActionSnippetDto> {
        override fun createFromParcel(parcel: Parcel): ActionLinksActionSnippetDto {
            // Arguments are evaluated left to right, giving the same order as writeToParcel. The
            // four !! throw a NullPointerException if a required string slot was null. Each flag
            // read decides whether the value after it is consumed.
            return ActionLinksActionSnippetDto(parcel.readString()!!,parcel.readString()!!,parcel.readString()!!,parcel.readString()!!,if (parcel.readInt() != 0) parcel.readInt() else null,if (parcel.readInt() == 0) null else run {
                val CREATOR:Parcelable.Creator<BaseImageDto> =BaseImageDto.CREATOR
                // The stored count sizes the list up front. With flag 1 and count 2, two images
                // are read back to back from the parcel before showTs's flag.
                val size: Int = parcel.readInt()
                val value:ArrayList<BaseImageDto> = ArrayList<BaseImageDto>(size)
                repeat(size) {
                    value.add(CREATOR.createFromParcel(parcel))
                }
                value
            },if (parcel.readInt() != 0) parcel.readInt() else null,if (parcel.readInt() != 0) parcel.readInt() else null,if (parcel.readInt() == 0) null else ActionLinksActionSnippetStyleDto.CREATOR.createFromParcel(parcel),parcel.readString())
        }

        override fun newArray(size: Int): Array<ActionLinksActionSnippetDto?> = arrayOfNulls(size)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<ActionLinksActionSnippetDto> = ActionLinksActionSnippetDtoCreator()
    }
}
