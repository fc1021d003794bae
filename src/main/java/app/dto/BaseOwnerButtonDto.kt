/*
 * Represents a button with an action, a list of icon images, a title and an optional text color,
 * parcelled in that order. The icon list is written with its size first, so createFromParcel can
 * rebuild it element by element through BaseImageDto.CREATOR.
 */
package app.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.vk.api.generated.base.dto.BaseImageDto
import lists.ListParcelWriter
import app.parcel.ParcelableListReader

data class BaseOwnerButtonDto(
    @SerializedName("action")
    val action: BaseOwnerButtonActionDto,
    @SerializedName("icons")
    val icons: List<BaseImageDto>,
    @SerializedName("title")
    val title: String,
    @SerializedName("text_color")
    val textColor: String?
) : Parcelable {

    class Creator : Parcelable.Creator<BaseOwnerButtonDto> {
        override fun createFromParcel(parcel: Parcel): BaseOwnerButtonDto {
            val action = BaseOwnerButtonActionDto.CREATOR.createFromParcel(parcel)
            // Icon count followed by the icons themselves
            val count = parcel.readInt()
            // The count both sizes the list and ends the loop. readCreatorInto returns the index
            // the loop continues from, so with a count of 3 the loop runs until it gets 3 back. A
            // count of 0 skips the loop entirely.
            val icons = ArrayList<BaseImageDto>(count)
            var index = 0
            while (index != count) {
                index = ParcelableListReader.readCreatorInto(BaseImageDto.CREATOR, parcel, icons, index, 1)
            }
            return BaseOwnerButtonDto(
                action,
                icons,
                parcel.readString()!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<BaseOwnerButtonDto?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        this.action.writeToParcel(parcel, flags)
        // The reader reads an int count before any icon, so the writer must emit the size first.
        // Each icon then writes its own body, matching the reader's use of BaseImageDto.CREATOR.
        val iterator = ListParcelWriter.writeSizeAndIterate(this.icons, parcel)
        while (iterator.hasNext()) {
            (iterator.next() as BaseImageDto).writeToParcel(parcel, flags)
        }
        parcel.writeString(this.title)
        parcel.writeString(this.textColor)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BaseOwnerButtonDto> = Creator()
    }
}
