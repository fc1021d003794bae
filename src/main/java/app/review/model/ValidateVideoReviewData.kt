/*
 * Bundles two text fields, a minimum and maximum length, an optional hint button label, optional
 * HintSlide and TimerItem lists and a Duration2, and copies them through an Android Parcel.
 * writeToParcel and ValidateVideoReviewDataCreator.createFromParcel walk the fields in the same
 * order and hand each nested object to its own class's parceling, so adding or moving a field
 * means changing both together.
 */
package app.review.model

import android.os.Parcel
import android.os.Parcelable

data class ValidateVideoReviewData(
    val placeholder: String,
    val defaultValue: String?,
    val minLength: Int,
    val maxLength: Int,
    val hintButtonLabel: String?,
    val hintSlides: List<HintSlide>?,
    val timerItems: List<TimerItem>?,
    val duration: Duration2,
) : Parcelable {

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(placeholder)
    dest.writeString(defaultValue)
    dest.writeInt(minLength)
    dest.writeInt(maxLength)
    dest.writeString(hintButtonLabel)
    // Each list uses the Duration2 scheme: flag 0 for null, otherwise 1, then the size, then each
    // element.
    if (hintSlides == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(hintSlides.size)
      for (hintSlide in hintSlides) {
        hintSlide.writeToParcel(dest, flags)
      }
    }
    if (timerItems == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(timerItems.size)
      for (timerItem in timerItems) {
        timerItem.writeToParcel(dest, flags)
      }
    }
    // Duration2 is non-null, so it is written without a flag and must be read last.
    duration.writeToParcel(dest, flags)
  }

  class ValidateVideoReviewDataCreator : Parcelable.Creator<ValidateVideoReviewData> {
    override fun createFromParcel(parcel: Parcel): ValidateVideoReviewData {
      val placeholder = parcel.readString()!!
      val defaultValue = parcel.readString()
      val minLength = parcel.readInt()
      val maxLength = parcel.readInt()
      val hintButtonLabel = parcel.readString()
      val hintSlides = if (parcel.readInt() == 0) {
        null
      } else {
        val size = parcel.readInt()
        val list = ArrayList<HintSlide>(size)
        for (i in 0 until size) {
          list.add(HintSlide.CREATOR.createFromParcel(parcel))
        }
        list
      }

      // This test is written the other way round from the hintSlides one but means the same: a
      // nonzero flag means a list follows.
      val timerItems = if (parcel.readInt() != 0) {
        val size = parcel.readInt()
        val list = ArrayList<TimerItem>(size)
        for (i in 0 until size) {
          list.add(TimerItem.CREATOR.createFromParcel(parcel))
        }
        list
      } else {
        null
      }

      // Duration2 is read inside this call, after both lists, which keeps it at the end as
      // written.
      return ValidateVideoReviewData(
          placeholder, defaultValue, minLength, maxLength, hintButtonLabel,
          hintSlides, timerItems, Duration2.CREATOR.createFromParcel(parcel)
      )
    }

    override fun newArray(size: Int): Array<ValidateVideoReviewData?> {
      return arrayOfNulls<ValidateVideoReviewData>(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<ValidateVideoReviewData> = ValidateVideoReviewDataCreator()
  }
}
