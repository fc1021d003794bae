/*
 * Holds one labelled timer choice and its integer value, parceled as a string followed by an int.
 */
package app.review.model

import android.os.Parcel
import android.os.Parcelable

data class TimerItem(
    val label: String,
    val value: Int,
) : Parcelable {

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(label)
    dest.writeInt(value)
  }

  class TimerItemCreator : Parcelable.Creator<TimerItem> {
    override fun createFromParcel(parcel: Parcel): TimerItem {
      // The reads mirror the write order; a null label makes !! throw NullPointerException.
      return TimerItem(parcel.readString()!!, parcel.readInt())
    }

    override fun newArray(size: Int): Array<TimerItem?> {
      return arrayOfNulls<TimerItem>(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<TimerItem> = TimerItemCreator()
  }
}
