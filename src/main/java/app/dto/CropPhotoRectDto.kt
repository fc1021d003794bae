/*
 * Stores a rectangle as four floats, from the corner (x, y) to the bottom-right (x2, y2), read
 * from matching JSON keys and parceled in a fixed order.
 */
package app.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * @param x2 - bottom-right corner X coordinate
 * @param y2 - bottom-right corner Y coordinate
 */
data class CropPhotoRectDto(@SerializedName("x")
    val x: Float, @SerializedName("y")
    val y: Float, @SerializedName("x2")
    val x2: Float, @SerializedName("y2")
    val y2: Float) : Parcelable {
    override fun describeContents(): Int = 0

    override fun toString(): String = "BaseCropPhotoRectDto(x=$x, y=$y, x2=$x2, y2=$y2)"

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        // x, y, x2, y2 is the order createFromParcel expects; reordering these writes without
        // changing the reads shifts every coordinate into the wrong field.
        writeFloat(x)
        writeFloat(y)
        writeFloat(x2)
        writeFloat(y2)
    }

    companion object CREATOR : Parcelable.Creator<CropPhotoRectDto> {
        override fun createFromParcel(parcel: Parcel): CropPhotoRectDto = with(parcel) {
            // Arguments are evaluated left to right, so the first float read becomes x and the
            // last becomes y2.
            CropPhotoRectDto(readFloat(), readFloat(), readFloat(), readFloat())
        }

        override fun newArray(size: Int): Array<CropPhotoRectDto?> = arrayOfNulls(size)
    }
}
