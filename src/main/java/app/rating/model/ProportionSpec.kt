/*
 * Carries a value range plus two long values across Android component boundaries as a Parcelable.
 * The range is written by its own writer and read back through ValueRange.CREATOR, so this class
 * and ValueRange must keep the same field order.
 */
package app.rating.model

import android.os.Parcel
import android.os.Parcelable

class ProportionSpec(
    val proportion: ValueRange,
    val duration: Long,
    val size: Long
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        proportion.writeToParcel(dest, flags)
        with(dest) {
            writeLong(duration)
            writeLong(size)
        }
    }

    class ProportionSpecCreator : Parcelable.Creator<ProportionSpec> {
        /**
         * Kotlin evaluates arguments left to right, so the range is read first, then duration,
         * then size, matching writeToParcel.
         */
        override fun createFromParcel(source: Parcel): ProportionSpec = ProportionSpec(
            ValueRange.CREATOR.createFromParcel(source),
            source.readLong(),
            source.readLong()
        )

        override fun newArray(size: Int): Array<ProportionSpec?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProportionSpec> = ProportionSpecCreator()
    }
}
