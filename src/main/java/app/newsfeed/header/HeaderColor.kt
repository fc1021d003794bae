/*
 * Pairs two optional strings, light and dark, read from JSON keys of those names and parceled as
 * two strings in that order.
 */
package app.newsfeed.header

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

@Suppress("NullableBooleanElvis", "ConvertSecondaryConstructorToPrimary")
data class HeaderColor(
    @SerializedName("light")
    val light: String? = null,
    @SerializedName("dark")
    val dark: String? = null
) : Parcelable {
    /**
     * There are no presence flags here because readString returns null for a null written by
     * writeString, so field order alone keeps this constructor and writeToParcel in step.
     */
    constructor(parcel: Parcel) : this(
        light = parcel.readString(),
        dark = parcel.readString()
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(light)
            writeString(dark)
        }
    }

    override fun toString(): String = "NewsfeedNewsfeedItemColorDto(" +
        "light=$light, " +
        "dark=$dark)"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HeaderColor> =
            object : Parcelable.Creator<HeaderColor> {
                override fun createFromParcel(parcel: Parcel): HeaderColor = HeaderColor(parcel)

                override fun newArray(size: Int): Array<HeaderColor?> = arrayOfNulls(size)
            }
    }
}
