/*
 * Holds a label and its style from JSON and passes both through a Parcel, where the style is
 * stored by constant name.
 */
package ru.meltenex.sunlight.network.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TextWithStyleResponse(
    @SerializedName("label")
    val label: String,
    @SerializedName("style")
    val style: TextStylingResponse,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(label)
        // Storing the name rather than the ordinal lets valueOf restore the constant even if the
        // constants are reordered.
        dest.writeString(style.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<TextWithStyleResponse> {
        override fun createFromParcel(parcel: Parcel): TextWithStyleResponse {
            // Both reads assert non-null, and valueOf throws IllegalArgumentException for a name
            // that matches no constant.
            return TextWithStyleResponse(
                parcel.readString()!!,
                TextStylingResponse.valueOf(parcel.readString()!!),
            )
        }

        override fun newArray(size: Int): Array<TextWithStyleResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TextWithStyleResponse> = Creator()
    }

}
