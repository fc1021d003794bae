/*
 * Holds a list of clickable stickers plus the original height and width they were laid out
 * against, filled from JSON by Gson and flattened into a Parcel. writeToParcel and
 * CREATOR.createFromParcel must agree on one field order: list size, then each sticker's fields,
 * then height, then width.
 */
package app.shortvideo.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.vk.api.generated.shortVideo.dto.ShortVideoClickableStickerDto

data class ShortVideoClickableStickersDto(
    @SerializedName("clickable_stickers")
    val clickableStickers: List<ShortVideoClickableStickerDto>,
    @SerializedName("original_height")
    val originalHeight: Int,
    @SerializedName("original_width")
    val originalWidth: Int,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        // Size first, then each element written in place
        writeInt(clickableStickers.size)
        // Each sticker writes its fields inline instead of going through writeParcelable, so no
        // class name is stored and the reader must call the sticker CREATOR directly.
        clickableStickers.forEach { sticker -> sticker.writeToParcel(this, flags) }
        writeInt(originalHeight)
        writeInt(originalWidth)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShortVideoClickableStickersDto> = object :
            Parcelable.Creator<ShortVideoClickableStickersDto> {
            override fun createFromParcel(
                parcel: Parcel
            ): ShortVideoClickableStickersDto {
                // The count read back bounds the loop; an empty list was written as 0 and comes
                // back as an empty ArrayList.
                val count = parcel.readInt()
                val clickableStickers = ArrayList<ShortVideoClickableStickerDto>(count)
                for (i in 0 until count) {
                    clickableStickers.add(ShortVideoClickableStickerDto.CREATOR.createFromParcel(parcel))
                }
                // Kotlin evaluates the arguments left to right, so height is read before width,
                // matching the write order.
                return ShortVideoClickableStickersDto(
                    clickableStickers,
                    parcel.readInt(),
                    parcel.readInt()
                )
            }

            override fun newArray(
                size: Int
            ): Array<ShortVideoClickableStickersDto?> = arrayOfNulls(size)
        }
    }
}
