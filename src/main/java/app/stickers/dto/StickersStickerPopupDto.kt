/*
 * Describes a popup as a list of layers plus an autoplay flag, mapped from JSON by Gson and passed
 * through Parcels. The parcel holds the layer count, then each layer as a Parcelable, then
 * autoplay as an int, and createFromParcel reads them back in that same order.
 */
package app.stickers.dto

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ClassParcelableListReader
import app.parcel.ParcelListWriter3
import com.google.gson.annotations.SerializedName
import com.vk.api.generated.stickers.dto.StickersStickerPopupLayerDto
import java.util.ArrayList

public data class StickersStickerPopupDto(
  @SerializedName("layers")
  public val layers: List<StickersStickerPopupLayerDto>,
  @SerializedName("autoplay")
  public val autoplay: Boolean
) : Parcelable {
  public override fun describeContents(): Int = 0

  public override fun writeToParcel(out: Parcel, flags: Int) {
    // Writes the list size and hands back an iterator over the layers
    val iterator = ParcelListWriter3.writeSizeAndIterate(layers, out)
    while (iterator.hasNext()) {
      // The cast needs each layer to implement Parcelable; writeParcelable also records the
      // object's class so the reader can rebuild it.
      out.writeParcelable(iterator.next() as Parcelable, flags)
    }
    out.writeInt(if (autoplay) 1 else 0)
  }

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<StickersStickerPopupDto> =
        object : Parcelable.Creator<StickersStickerPopupDto> {
          public override fun createFromParcel(parcel: Parcel): StickersStickerPopupDto {
            val size = parcel.readInt()
            // The list is presized to the count read first. Each helper call returns the next
            // index, and the loop stops once that index equals the count, so a count of zero reads
            // no layers.
            val layers = ArrayList<StickersStickerPopupLayerDto>(size)
            var i = 0
            while (i != size) {
              i = ClassParcelableListReader.readClassInto(
                  StickersStickerPopupDto::class.java, parcel, layers, i, 1
              )
            }
            return StickersStickerPopupDto(
              layers = layers,
              autoplay = parcel.readInt() != 0
            )
          }

          public override fun newArray(size: Int): Array<StickersStickerPopupDto?> =
              arrayOfNulls(size)
        }
  }
}
