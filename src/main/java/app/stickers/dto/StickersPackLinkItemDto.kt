/*
 * Pairs a required boolean with an optional background string, mapped from JSON by Gson and
 * written to a Parcel as an int and then a string.
 */
package app.stickers.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

public data class StickersPackLinkItemDto(
  @SerializedName("is_vmoji")
  public val isVmoji: Boolean,
  @SerializedName("background")
  public val background: String?
) : Parcelable {
  public override fun describeContents(): Int = 0

  public override fun writeToParcel(out: Parcel, flags: Int) {
    // The boolean is stored as an int, with true as 1 and false as 0; the reader treats any
    // nonzero int as true.
    out.writeInt(if (isVmoji) 1 else 0)
    out.writeString(background)
  }

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<StickersPackLinkItemDto> =
        object : Parcelable.Creator<StickersPackLinkItemDto> {
          public override fun createFromParcel(parcel: Parcel): StickersPackLinkItemDto =
              StickersPackLinkItemDto(
            isVmoji = parcel.readInt() != 0,
            background = parcel.readString()
          )

          public override fun newArray(size: Int): Array<StickersPackLinkItemDto?> =
              arrayOfNulls(size)
        }
  }
}
