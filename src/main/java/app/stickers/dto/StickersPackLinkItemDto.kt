package app.stickers.dto

import android.os.Parcel
import android.os.Parcelable

public data class StickersPackLinkItemDto(
  @R6.c_2("is_vmoji")
  public val isVmoji: Boolean,
  @R6.c_2("background")
  public val background: String?
) : Parcelable {
  public override fun describeContents(): Int = 0

  public override fun writeToParcel(out: Parcel, flags: Int) {
    // The boolean is stored as an int, and the reader treats any non-zero int as true.
    out.writeInt(if (isVmoji) 1 else 0)
    out.writeString(background)
  }

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<StickersPackLinkItemDto> =
        object : Parcelable.Creator<StickersPackLinkItemDto> {
          // Read order must match writeToParcel: the flag int first, then the nullable background
          // string.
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
