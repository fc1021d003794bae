/*
 * Packs a pair of doubles into a Parcel and rebuilds them, so a range can travel on its own or
 * inside another Parcelable such as ProportionSpec.
 */
package app.rating.model

import android.os.Parcel
import android.os.Parcelable

class ValueRange(val minValue: Double, val maxValue: Double) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeDouble(minValue)
            writeDouble(maxValue)
        }
    }

    class ValueRangeCreator : Parcelable.Creator<ValueRange> {
        /**
         * The first double read becomes minValue and the second maxValue, mirroring the write
         * order; the values are taken as they come, without being sorted.
         */
        override fun createFromParcel(source: Parcel): ValueRange =
                ValueRange(
                        source.readDouble(),
                        source.readDouble()
                )

        override fun newArray(size: Int): Array<ValueRange?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ValueRange> = ValueRangeCreator()
    }
}
