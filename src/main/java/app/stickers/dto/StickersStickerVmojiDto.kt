/*
 * Wraps one required character id string, mapped from JSON by Gson and written to a Parcel as that
 * single string.
 */
package app.stickers.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

public data class StickersStickerVmojiDto(
  @SerializedName("character_id")
  public val characterId: String
) : Parcelable {
  public override fun describeContents(): Int = 0

  public override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(characterId)
  }

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<StickersStickerVmojiDto> =
        object : Parcelable.Creator<StickersStickerVmojiDto> {
          public override fun createFromParcel(parcel: Parcel): StickersStickerVmojiDto =
              StickersStickerVmojiDto(
            characterId = parcel.readString()!!
          )

          public override fun newArray(size: Int): Array<StickersStickerVmojiDto?> =
              arrayOfNulls(size)
        }
  }
}
