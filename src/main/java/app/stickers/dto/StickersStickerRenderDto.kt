/*
 * Describes one render of a sticker: its images, an optional id and two optional flags, mapped
 * from JSON by Gson and passed through Parcels. The layout is the image count, then each image as
 * a Parcelable, then the id string. After that come isStub and isRendering, each as a presence int
 * followed by the value when present. createFromParcel must read everything back in exactly this
 * order.
 */
package app.stickers.dto

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ClassParcelableListReader
import app.parcel.ParcelBooleanWriter
import app.parcel.ParcelListWriter3
import com.google.gson.annotations.SerializedName
import com.vk.api.generated.base.dto.BaseImageDto
import java.util.ArrayList

public data class StickersStickerRenderDto(
  @SerializedName("images")
  public val images: List<BaseImageDto>,
  @SerializedName("id")
  public val id: String?,
  @SerializedName("is_stub")
  public val isStub: Boolean?,
  @SerializedName("is_rendering")
  public val isRendering: Boolean?
) : Parcelable {
  public override fun describeContents(): Int = 0

  public override fun writeToParcel(out: Parcel, flags: Int) {
    // Writes the list size and hands back an iterator over the images
    val iterator = ParcelListWriter3.writeSizeAndIterate(images, out)
    while (iterator.hasNext()) {
      out.writeParcelable(iterator.next() as Parcelable, flags)
    }
    out.writeString(id)
    // A null flag is written as a single 0, which the reader takes as absent, so no value int
    // follows it.
    if (isStub == null) {
      out.writeInt(0)
    } else {
      ParcelBooleanWriter.writeBoolean(out, 1, isStub)
    }
    if (isRendering == null) {
      out.writeInt(0)
    } else {
      ParcelBooleanWriter.writeBoolean(out, 1, isRendering)
    }
  }

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<StickersStickerRenderDto> =
        object : Parcelable.Creator<StickersStickerRenderDto> {
          public override fun createFromParcel(parcel: Parcel): StickersStickerRenderDto {
            val size = parcel.readInt()
            val images = ArrayList<BaseImageDto>(size)
            var i = 0
            while (i != size) {
              // Each call adds to images and returns the next index; the loop ends when that index
              // reaches the count read above.
              i = ClassParcelableListReader.readClassInto(
                  StickersStickerRenderDto::class.java, parcel, images, i, 1
              )
            }
            return StickersStickerRenderDto(
              images = images,
              id = parcel.readString(),
              isStub = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
              isRendering = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
          }

          public override fun newArray(size: Int): Array<StickersStickerRenderDto?> =
              arrayOfNulls(size)
        }
  }
}
