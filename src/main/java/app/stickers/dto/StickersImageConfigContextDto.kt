/*
 * Holds an optional config id and version, mapped from JSON by Gson and carried between Android
 * components as a Parcelable. writeToParcel and CREATOR must keep the same layout: configId first,
 * then version, each as a presence int followed by its value when present.
 */
package app.stickers.dto

import android.os.Parcel
import android.os.Parcelable
import app.parcel.IntegerParcelWriter
import com.google.gson.annotations.SerializedName

public data class StickersImageConfigContextDto(
  @SerializedName("config_id")
  public val configId: Int? = null,
  @SerializedName("version")
  public val version: Int? = null
) : Parcelable {
  public override fun describeContents(): Int = 0

  public override fun writeToParcel(out: Parcel, flags: Int) {
    // A leading 0 marks a null value, 1 a present one
    if (configId == null) {
      out.writeInt(0)
    } else {
      IntegerParcelWriter.writeIntegerValue(out, 1, configId)
    }
    if (version == null) {
      out.writeInt(0)
    } else {
      IntegerParcelWriter.writeIntegerValue(out, 1, version)
    }
  }

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<StickersImageConfigContextDto> =
        object : Parcelable.Creator<StickersImageConfigContextDto> {
          // Reads in the order written, and reads the value int only when the presence int is
          // nonzero, so a null field takes up one int in the parcel.
          public override fun createFromParcel(parcel: Parcel): StickersImageConfigContextDto =
              StickersImageConfigContextDto(
            configId = if (parcel.readInt() == 0) null else parcel.readInt(),
            version = if (parcel.readInt() == 0) null else parcel.readInt()
          )

          public override fun newArray(size: Int): Array<StickersImageConfigContextDto?> =
              arrayOfNulls(size)
        }
  }
}
