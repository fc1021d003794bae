/*
 * Holds the JSON-mapped fields of a compact wall attachment and moves them through an Android
 * Parcel. writeToParcel writes the fields in constructor order, each preceded by an int marker
 * that is 0 for null and 1 for present. The creator reads the same sequence back, so both sides
 * must change together.
 */
package wall.attachment

import android.os.Parcel
import android.os.Parcelable
import app.newsfeed.header.HeaderDescription
import app.newsfeed.header.HeaderOverlayImage
import app.newsfeed.header.TitleText
import com.google.gson.annotations.SerializedName
import com.vk.api.generated.newsfeed.dto.NewsfeedNewsfeedItemHeaderImageDto

data class WallCompactAttachment(
    @SerializedName("button")
    val button: CompactButton? = null,
    @SerializedName("disabled")
    val disabled: Boolean? = null,
    @SerializedName("icons")
    val icons: List<NewsfeedNewsfeedItemHeaderImageDto>? = null,
    @SerializedName("title")
    val title: TitleText? = null,
    @SerializedName("description")
    val description: HeaderDescription? = null,
    @SerializedName("overlay_image")
    val overlayImage: HeaderOverlayImage? = null
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Replaces the data-class toString with a fixed prefix string and lists the fields in
     * constructor order.
     */
    override fun toString(): String =
        "WallWallpostAttachmentCompactDto(button=$button, disabled=$disabled, icons=$icons, title=$title" +
            ", description=$description, overlayImage=$overlayImage)"

    class WallCompactAttachmentCreator : Parcelable.Creator<WallCompactAttachment> {
        override fun createFromParcel(parcel: Parcel): WallCompactAttachment {
            // Each field first reads its marker int. If the marker is zero, the field is null and
            // nothing more is read for it.
            val button = if (parcel.readInt() == 0) null else CompactButton.CREATOR.createFromParcel(parcel)
            // The flag uses two ints, the marker and then the value. Any nonzero value reads as
            // true, so false arrives as 1, 0.
            val disabled = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val icons = if (parcel.readInt() == 0) {
                null
            } else {
                // The list size follows the marker, then that many icons are read. A present but
                // empty list travels as 1, 0 and comes back as an empty list, not null.
                val size = parcel.readInt()
                val list = ArrayList<NewsfeedNewsfeedItemHeaderImageDto>(size)
                repeat(size) {
                    list.add(NewsfeedNewsfeedItemHeaderImageDto.CREATOR.createFromParcel(parcel))
                }
                list
            }
            val title = if (parcel.readInt() == 0) null else TitleText.CREATOR.createFromParcel(parcel)
            val description = if (parcel.readInt() == 0) null else HeaderDescription.CREATOR.createFromParcel(parcel)
            val overlayImage = if (parcel.readInt() == 0) null else HeaderOverlayImage.CREATOR.createFromParcel(parcel)
            return WallCompactAttachment(button, disabled, icons, title, description, overlayImage)
        }

        override fun newArray(size: Int): Array<WallCompactAttachment?> = arrayOfNulls(size)
    }

    /**
     * Parcel data carries no field names, so this order must match createFromParcel exactly or
     * later fields will be read from the wrong bytes.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (button == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            button.writeToParcel(parcel, flags)
        }
        if (disabled == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (disabled) 1 else 0)
        }
        if (icons == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size is written before the elements so the reader knows how many icons to read
            // before it moves on to title.
            parcel.writeInt(icons.size)
            for (icon in icons) {
                icon.writeToParcel(parcel, flags)
            }
        }
        if (title == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            title.writeToParcel(parcel, flags)
        }
        if (description == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            description.writeToParcel(parcel, flags)
        }
        if (overlayImage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            overlayImage.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WallCompactAttachment> = WallCompactAttachmentCreator()
    }
}
