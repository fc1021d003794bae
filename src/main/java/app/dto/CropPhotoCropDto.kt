/*
 * Stores a crop box as four floats, the corner (x, y) and the bottom-right corner (x2, y2), mapped
 * from JSON keys of the same names, and parcels them in a fixed order.
 */
package app.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * @param x2 - bottom-right corner X coordinate
 * @param y2 - bottom-right corner Y coordinate
 */
data class CropPhotoCropDto(@SerializedName("x")
    val x: Float, @SerializedName("y")
    val y: Float, @SerializedName("x2")
    val x2: Float, @SerializedName("y2")
    val y2: Float) : Parcelable {
    override fun describeContents(): Int = 0

    override fun toString(): String = "BaseCropPhotoCropDto(x=$x, y=$y, x2=$x2, y2=$y2)"

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        // The order x, y, x2, y2 is the contract with createFromParcel; swapping two writes
        // silently swaps those coordinates when read back.
        writeFloat(x)
        writeFloat(y)
        writeFloat(x2)
        writeFloat(y2)
    }

    companion object CREATOR : Parcelable.Creator<CropPhotoCropDto> {
        override fun createFromParcel(parcel: Parcel): CropPhotoCropDto = with(parcel) {
            // Kotlin evaluates arguments left to right, so the four reads fill x, y, x2, y2 in the
            // order they were written.
            CropPhotoCropDto(readFloat(), readFloat(), readFloat(), readFloat())
        }

        override fun newArray(size: Int): Array<CropPhotoCropDto?> = arrayOfNulls(size)
    }
}
