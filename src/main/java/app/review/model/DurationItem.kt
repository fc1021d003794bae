/*
 * Holds one labelled duration choice with a value and a selection flag, parceled as label, value,
 * selection.
 */
package app.review.model

import android.os.Parcel
import android.os.Parcelable

data class DurationItem(
    val label: String,
    val value: Int,
    val isSelected: Boolean,
) : Parcelable {

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(label)
    dest.writeInt(value)
    // Stored as 1 or 0, and any nonzero int reads back as true.
    dest.writeInt(if (isSelected) 1 else 0)
  }

  class DurationItemCreator : Parcelable.Creator<DurationItem> {
    override fun createFromParcel(parcel: Parcel): DurationItem {
      // Arguments evaluate left to right, so the reads match the write order; a null label makes
      // !! throw NullPointerException.
      return DurationItem(parcel.readString()!!, parcel.readInt(), parcel.readInt() != 0)
    }

    override fun newArray(size: Int): Array<DurationItem?> {
      return arrayOfNulls<DurationItem>(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<DurationItem> = DurationItemCreator()
  }
}
