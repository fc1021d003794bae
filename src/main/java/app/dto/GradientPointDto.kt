/*
 * Holds one gradient stop, a color string with a float position, parsed from "color" and
 * "position" and parceled as string then float.
 */
package app.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * @param color - point color
 */
data class GradientPointDto(@SerializedName("color")
    val color: String, @SerializedName("position")
    val position: Float) : Parcelable {
    override fun describeContents(): Int = 0

    override fun toString(): String = "BaseGradientPointDto(color=$color, position=$position)"

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        // The string is written before the float, and createFromParcel reads them in that order.
        writeString(color)
        writeFloat(position)
    }

    companion object CREATOR : Parcelable.Creator<GradientPointDto> {
        override fun createFromParcel(parcel: Parcel): GradientPointDto = with(parcel) {
            // A null color read back from the parcel throws here, so a GradientPointDto always has
            // a non-null color.
            GradientPointDto(readString()!!, readFloat())
        }

        override fun newArray(size: Int): Array<GradientPointDto?> = arrayOfNulls(size)
    }
}
