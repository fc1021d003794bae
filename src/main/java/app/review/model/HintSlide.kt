/*
 * Holds an optional header, description and image URL for one hint slide and copies them through a
 * Parcel as three strings in declaration order.
 */
package app.review.model

import android.os.Parcel
import android.os.Parcelable

data class HintSlide(
    val header: String?,
    val description: String?,
    val imageUrl: String?,
) : Parcelable {

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(header)
    dest.writeString(description)
    dest.writeString(imageUrl)
  }

  class HintSlideCreator : Parcelable.Creator<HintSlide> {
    override fun createFromParcel(parcel: Parcel): HintSlide {
      // All three reads accept null, so missing text survives a round trip; the order must match
      // writeToParcel.
      return HintSlide(parcel.readString(), parcel.readString(), parcel.readString())
    }

    override fun newArray(size: Int): Array<HintSlide?> {
      return arrayOfNulls<HintSlide>(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<HintSlide> = HintSlideCreator()
  }
}
