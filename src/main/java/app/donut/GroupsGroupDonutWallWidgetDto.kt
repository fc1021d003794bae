/*
 * Holds a wall widget's images, text, title and optional button, filled by Gson and passed as a
 * Parcelable. The images go out as a count and then each image's own fields, followed by the two
 * strings and a presence flag with the button. createFromParcel reads these back in the same
 * order.
 */
package app.donut

import android.os.Parcel
import android.os.Parcelable
import app.dto.ArticleButton
import com.google.gson.annotations.SerializedName
import com.vk.api.generated.base.dto.BaseImageDto

public data class GroupsGroupDonutWallWidgetDto(
    @SerializedName("image")
    private val image: List<BaseImageDto>,
    @SerializedName("text")
    private val text: String,
    @SerializedName("title")
    private val title: String,
    @SerializedName("button")
    private val button: ArticleButton?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The count lets the reader size its list and know how many images to read, so an empty
        // list writes only 0.
        out.writeInt(this.image.size)
        for (item in this.image) {
            item.writeToParcel(out, flags)
        }
        out.writeString(this.text)
        out.writeString(this.title)
        if (this.button == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.button.writeToParcel(out, flags)
        }
    }

    public companion object CREATOR : Parcelable.Creator<GroupsGroupDonutWallWidgetDto> {
        override fun createFromParcel(parcel: Parcel): GroupsGroupDonutWallWidgetDto {
            val imageSize = parcel.readInt()
            val image = ArrayList<BaseImageDto>(imageSize)
            for (i in 0 until imageSize) {
                image.add(BaseImageDto.CREATOR.createFromParcel(parcel))
            }
            // Text and title are non-null here, so a null string read from the parcel throws
            // instead of building the object.
            val text = parcel.readString()!!
            val title = parcel.readString()!!
            // A 0 flag means no button bytes follow; any other value means the button's fields
            // come next.
            val button = if (parcel.readInt() == 0) null else ArticleButton.CREATOR.createFromParcel(parcel)
            return GroupsGroupDonutWallWidgetDto(image, text, title, button)
        }
        override fun newArray(size: Int): Array<GroupsGroupDonutWallWidgetDto?> = arrayOfNulls(size)
    }
}
