/*
 * Describes one link action with fields mapped from JSON by Gson names, and lets it pass between
 * Android components as a Parcel. writeToParcel first writes the three strings. Each nullable
 * field then goes in as a 0 or 1 presence flag, followed by its value when present, and the nested
 * snippet writes itself into the same parcel. The creator reads in exactly this order, so the
 * write and read sequences must always change together. equals and hashCode cover all five fields.
 */
package action.links

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

public class ActionLinksActionDto(
    @SerializedName("id")
    public val id: String,
    @SerializedName("type")
    public val type: String,
    @SerializedName("url")
    public val url: String,
    @SerializedName("link_id")
    public val linkId: Int?,
    @SerializedName("snippet")
    public val snippet: ActionLinksActionSnippetDto?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionLinksActionDto) return false
        if (id != other.id) return false
        if (type != other.type) return false
        if (url != other.url) return false
        if (linkId != other.linkId) return false
        if (snippet != other.snippet) return false
        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + url.hashCode()
        result = 31 * result + (linkId?.hashCode() ?: 0)
        result = 31 * result + (snippet?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "ActionLinksActionDto(id=$id, type=$type, url=$url, linkId=$linkId, snippet=$snippet)"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.id)
        parcel.writeString(this.type)
        parcel.writeString(this.url)
        // The flag lets a read tell null apart from any real value, including 0: linkId 7 writes 1
        // then 7, while null writes only 0.
        if (this.linkId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.linkId)
        }
        if (this.snippet == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            this.snippet.writeToParcel(parcel, flags)
        }
    }

    class ActionLinksActionDtoCreator : Parcelable.Creator<ActionLinksActionDto> {
        override fun createFromParcel(parcel: Parcel): ActionLinksActionDto {
            // Constructor arguments are evaluated left to right, which matches the order of
            // writeToParcel. Each !! throws if a string slot held null. Each flag decides whether
            // the next value is read, so dropping one read would shift every later field.
            return ActionLinksActionDto(parcel.readString()!!,parcel.readString()!!,parcel.readString()!!,if (parcel.readInt() != 0) parcel.readInt() else null,if (parcel.readInt() == 0) null else ActionLinksActionSnippetDto.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<ActionLinksActionDto?> = arrayOfNulls(size)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<ActionLinksActionDto> = ActionLinksActionDtoCreator()
    }
}
