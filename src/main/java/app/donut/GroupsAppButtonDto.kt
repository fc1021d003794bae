/*
 * Holds an app button's optional title, app id and image list from JSON, and parcels them in that
 * order. The image list is written as a presence int, a count, and then each BaseImageDto's own
 * bytes. CREATOR reads the same sequence back.
 */
package app.donut

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.vk.api.generated.base.dto.BaseImageDto

data class GroupsAppButtonDto(
    @SerializedName("title")
    private val title: String? = null,
    @SerializedName("app_id")
    private val appId: Int? = null,
    @SerializedName("images")
    private val images: List<BaseImageDto>? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString handles a null title itself, so no presence int is written for it.
        parcel.writeString(title)
        if (appId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(appId)
        }
        // Two images write 1, 2 and then both images' data. Null writes only 0 and reads back as
        // null, not as an empty list.
        if (images == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(images.size)
            images.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GroupsAppButtonDto> =
            object : Parcelable.Creator<GroupsAppButtonDto> {
                override fun createFromParcel(parcel: Parcel) = GroupsAppButtonDto(
                    title = parcel.readString(),
                    appId = if (parcel.readInt() != 0) parcel.readInt() else null,
                    images = if (parcel.readInt() != 0) mutableListOf<BaseImageDto>().apply {
                        // The loop runs once for each image in the count. Each image must read
                        // exactly the bytes it wrote, so that the next one starts at the right
                        // offset.
                        repeat(parcel.readInt()) { add(BaseImageDto.CREATOR.createFromParcel(parcel)) }
                    } else null
                )

                override fun newArray(size: Int) = arrayOfNulls<GroupsAppButtonDto>(size)
            }
    }
}
