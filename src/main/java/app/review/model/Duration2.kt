/*
 * Holds a default and a stored duration with an optional list of DurationItem choices, and moves
 * them through an Android Parcel. writeToParcel and DurationCreator.createFromParcel share one
 * field order: two ints, a list presence flag, then the size and each item in DurationItem's own
 * format.
 */
package app.review.model

import android.os.Parcel
import android.os.Parcelable

data class Duration2(
    val defaultDuration: Int,
    val durationFromStorage: Int,
    val items: List<DurationItem>?,
) : Parcelable {

  override fun describeContents(): Int {
    return 0
  }

  override fun toString(): String {
    return "Duration(defaultDuration=$defaultDuration, durationFromStorage=$durationFromStorage, items=$items)"
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeInt(defaultDuration)
    dest.writeInt(durationFromStorage)
    // Null writes only flag 0, while an empty list writes 1 then size 0, so the two stay distinct
    // after a round trip.
    if (items == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(items.size)
      for (durationItem in items) {
        durationItem.writeToParcel(dest, flags)
      }
    }
  }

  class DurationCreator : Parcelable.Creator<Duration2> {
    override fun createFromParcel(parcel: Parcel): Duration2 {
      val defaultDuration = parcel.readInt()
      val durationFromStorage = parcel.readInt()
      // Any nonzero flag counts as a present list.
      val items = if (parcel.readInt() == 0) {
        null
      } else {
        val size = parcel.readInt()
        val list = ArrayList<DurationItem>(size)
        for (i in 0 until size) {
          list.add(DurationItem.CREATOR.createFromParcel(parcel))
        }
        list
      }

      return Duration2(defaultDuration, durationFromStorage, items)
    }

    override fun newArray(size: Int): Array<Duration2?> {
      return arrayOfNulls<Duration2>(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<Duration2> = DurationCreator()
  }
}
