/*
 * Bundles a list of clickable stickers with the original story height and width, as mapped by Gson
 * from JSON. Parceling writes the sticker count, then each sticker's own fields through its
 * writeToParcel, then height and width. createFromParcel reads the same sequence back using the
 * sticker type's CREATOR. Stickers carry no null marker, so the list and its elements must be
 * non-null.
 */
package stories.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.vk.api.generated.stories.dto.StoriesClickableStickerDto
import java.util.ArrayList

/**
 * @param originalHeight - Original story's height
 * @param originalWidth - Original story's width
 */
public data class StoriesClickableStickersDto(
    @SerializedName("clickable_stickers")
    private val clickableStickers: kotlin.collections.List<StoriesClickableStickerDto>,
    @SerializedName("original_height")
    private val originalHeight: Int,
    @SerializedName("original_width")
    private val originalWidth: Int
) : Parcelable {
    public companion object CREATOR : Parcelable.Creator<StoriesClickableStickersDto> {
        public override fun createFromParcel(parcel: Parcel): StoriesClickableStickersDto {
            // size, then each sticker without a per-item null marker
            val size = parcel.readInt()
            val list = ArrayList<StoriesClickableStickerDto>(size)
            var i = 0
            // Loops exactly size times, so a size of zero yields an empty list, and a count that
            // does not match the written stickers would shift the height and width reads.
            while (i != size) {
                list.add(StoriesClickableStickerDto.CREATOR.createFromParcel(parcel))
                i++
            }
            val originalHeight = parcel.readInt()
            val originalWidth = parcel.readInt()
            return StoriesClickableStickersDto(list, originalHeight, originalWidth)
        }

        public override fun newArray(size: Int): Array<StoriesClickableStickersDto?> =
                arrayOfNulls(size)
    }

    public override fun writeToParcel(out: Parcel, `flags`: Int): Unit {
        out.writeInt(clickableStickers.size)
        for (sticker in clickableStickers) {
            // Writing the sticker directly rather than through writeParcelable leaves out its
            // class name, which is why the reader calls the sticker CREATOR itself.
            sticker.writeToParcel(out, `flags`)
        }
        out.writeInt(originalHeight)
        out.writeInt(originalWidth)
    }

    public override fun describeContents(): Int = 0
}
