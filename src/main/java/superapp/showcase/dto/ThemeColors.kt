/*
 * Carries a light colour string and an optional dark one, parsed by Gson from the light and dark
 * keys and written to a Parcel as two strings in that order.
 */
package superapp.showcase.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class SuperAppShowcaseMiniWidgetMenuItemColorsThemeColors(
    @SerializedName("light")
    val light: String,
    @SerializedName("dark")
    val dark: String?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SuperAppShowcaseMiniWidgetMenuItemColorsThemeColors) return false
        if (light != other.light) return false
        if (dark != other.dark) return false
        return true
    }

    /**
     * For example, a light hash of 2 with a null dark gives 62.
     */
    override fun hashCode(): Int = light.hashCode() * 31 + (dark?.hashCode() ?: 0)

    override fun toString(): String = "SuperAppShowcaseMiniWidgetMenuItemColorDto(light=$light, dark=$dark)"

    override fun writeToParcel(out: Parcel, flags: Int) = with (out) {
        writeString(light)
        writeString(dark)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SuperAppShowcaseMiniWidgetMenuItemColorsThemeColors> = object :
            Parcelable.Creator<SuperAppShowcaseMiniWidgetMenuItemColorsThemeColors> {
            // readString()!! throws if the parcel holds a null string in the light slot, while
            // dark keeps a null through the round trip because writeString accepts null.
            override fun createFromParcel(parcel: Parcel): SuperAppShowcaseMiniWidgetMenuItemColorsThemeColors = SuperAppShowcaseMiniWidgetMenuItemColorsThemeColors(
                light = parcel.readString()!!,
                dark = parcel.readString()
            )

            override fun newArray(size: Int): Array<SuperAppShowcaseMiniWidgetMenuItemColorsThemeColors?> = arrayOfNulls(size)
        }
    }
}
